/*
 * Holds two fixed integer identifier constants as public static fields.
 */
package app.res.layouts;

public final class ValueIds {
    public static final int firstValueId = 2130903103;

    public static final int secondValueId = 2130903766;
}
