package util;

public final class ArrayChecks {
    private int indexB;
    private int cursorA;
    private int indexC;
    private int indexD;
    private int sizeA;
    private int sizeB;
    private int sizeC;
    private int sizeD;
    private int cursorB;
    private int sizeE;
    public static int mode;
    /**
     * Each new instance reads table here, so table must already hold at least two entries or
     * construction throws.
     */
    private int base = table[0];
    /**
     * Any nonzero second entry makes strict true.
     */
    private boolean strict = table[1] != 0;
    private int offsetA;
    private int offsetB;
    private int countA;
    private static String name;
    private static String label;
    static boolean ready;
    public static boolean enabled;
    private static int[] table;

    static {
        // Register this class, then run the remaining static initialisation.
        Static.regClass(70);
        cinitclone();
    }
}
