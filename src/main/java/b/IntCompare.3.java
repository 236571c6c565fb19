package b;

public final class IntCompare {

    int lessIndex, equalIndex, greaterIndex;

    private static int[] sharedBuffer;

    /**
     * Flags are tested in the order less, greater, equal; the first true one picks both tables,
     * all indexed by comparison.index.
     */
    public IntCompare(Comparison comparison) {
        if (isNonZero(comparison.isLess() ? 1 : 0)) {
            equalIndex = Tables.low[comparison.index];
            greaterIndex = Tables.mid[comparison.index];
        } else if (isNonZero(comparison.isGreater() ? 1 : 0)) {
            equalIndex = Tables.lowGreater[comparison.index];
            greaterIndex = Tables.high[comparison.index];
        } else if (isNonZero(comparison.isEqual() ? 1 : 0)) {
            equalIndex = Tables.lowEqual[comparison.index];
            greaterIndex = Tables.highEqual[comparison.index];
        } else {
            // Reached only when no flag is set; after clears() this throws NullPointerException
            // until cinitclone() runs again.
            equalIndex = sharedBuffer[0];
            greaterIndex = sharedBuffer[0];
        }
        // Set from lessLookup whichever branch ran.
        lessIndex = Tables.lessLookup[comparison.index];
    }

    public static void cinitclone() {
        initSharedBuffer();
    }

    private static void initSharedBuffer() {
        sharedBuffer = new int[1];
        // evaluates to 0
        sharedBuffer[0] = (178
                + 18 - 32 + 63 ^ 47 + 34 - 5 + 95) & (0x79 ^ 0x54 ^ (0xf5 ^ 0x90) ^ -" ".length());
    }

    private static boolean isNonZero(int number) {
        return number != 0;
    }

    public static void clears() {
        sharedBuffer = null;
    }


    static {
        Static.regClass(21);
        cinitclone();
    }


}
