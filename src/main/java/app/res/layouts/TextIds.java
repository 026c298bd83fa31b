/*
 * Holds one fixed integer identifier constant as a public static field.
 */
package app.res.layouts;

public final class TextIds {
    public static final int textResId = 2131689656;
}
