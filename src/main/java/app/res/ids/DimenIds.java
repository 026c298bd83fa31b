/*
 * Holds one fixed integer identifier constant as a public static field.
 */
package app.res.ids;

public final class DimenIds {
    public static final int dimenResId = 2131755856;
}
