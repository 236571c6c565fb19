public final class TableBuilder {

    // Small pure helpers: compare and positivity checks.
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    public static void configure(int a, int b, int c, int d, Target target) {
        target.setFlag(flag);
        target.apply(a, b, c, d);
    }

    private static boolean isPositive(int a) {
        return a > 0;
    }

    public TableBuilder() {
        // Builds a local lookup table from index/value pairs held in TABLE.
        int[] outputTable = new int[TABLE[0]];
        // Each index TABLE[odd] must be below TABLE[0] or ArrayIndexOutOfBoundsException is
        // thrown; a repeated index keeps the later pair's value.
        outputTable[TABLE[1]] = TABLE[2];
        outputTable[TABLE[3]] = TABLE[4];
        outputTable[TABLE[5]] = TABLE[6];
        outputTable[TABLE[7]] = TABLE[8];
        outputTable[TABLE[9]] = TABLE[10];
        outputTable[TABLE[11]] = TABLE[12];
        outputTable[TABLE[13]] = TABLE[14];
    }
}
