/*
 * Holds three fixed integer identifier constants; the first two are consecutive values.
 */
package app.res.layouts;

public final class ViewIds {
    public static final int firstViewId = 2131427498;

    public static final int secondViewId = 2131427499;

    public static final int thirdViewId = 2131427506;
}
