/*
 * Pairs fixed integer arrays with named index constants; each index constant is a zero-based
 * position into the array whose name prefixes it.
 */
package app.res.ids;

public final class Styleables {
    // Indices into MyDeclareStyleable
    public static final int MyDeclareStyleable_minIndex = 0;
    public static final int MyDeclareStyleable_maxIndex = 1;

    // Indices into SharedStyleable
    public static final int SharedStyleable_android_layout_gravity = 0;
    public static final int SharedStyleable_indexTwo = 1;
    public static final int SharedStyleable_indexThree = 2;
    public static final int SharedStyleable_indexFour = 3;
    public static final int SharedStyleable_indexFive = 4;
    public static final int SharedStyleable_indexSix = 5;
    /**
     * Equals 6, the last valid position in the seven-entry SharedStyleable array below.
     */
    public static final int SharedStyleable_maxIndex = 6;

    /**
     * Holds two entries, so only positions 0 and 1 are in range here.
     */
    public static final int[] MyDeclareStyleable = new int[] {
            2130903535,
            2130904316
    };

    public static final int[] SharedStyleable = new int[] {
            16842931,
            2130903544,
            2130903545,
            2130903546,
            2130903595,
            2130903605,
            2130903606
    };
}
