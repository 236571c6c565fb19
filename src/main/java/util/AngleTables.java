package util;

// Lookup tables with small numeric and string helpers.
public final class AngleTables {

    private static boolean isZero(int v) {
        return v == 0;
    }

    // Fills the reversed table from the source table and derives the slope table from both.
    public static void computeTables() {
        inverseTable = new short[PARAMS[0]];
        slopeTable = new int[PARAMS[0]];
        for (int i = PARAMS[1]; isBelow(i, PARAMS[2]); i++) {
            inverseTable[i] = source[PARAMS[2] - i];
            // A zero divisor stores PARAMS[3] instead, since integer division by zero throws
            // ArithmeticException.
            if (isZero(inverseTable[i])) slopeTable[i] = PARAMS[3];
            else slopeTable[i] = (source[i] << PARAMS[4]) / inverseTable[i];
        }
    }

    private static boolean isPositive(int v) {
        return v > 0;
    }

    public static final int normalizeDegrees(int degrees) {
        // Each bound is corrected at most once, so only inputs within one extra turn come back in
        // range.
        if (isAtLeast(degrees, PARAMS[7])) degrees -= 360;
        if (isNegative(degrees)) degrees += 360;
        return degrees;
    }

    // Whether the point (x, y) lies within the rectangle at (rx, ry) of size rw by rh.
    public static boolean overlaps(int x, int y, int rx, int ry, int rw, int rh) {
        if (isAtLeast(x, rx) && isAtMost(x, rx + rw) && isAtLeast(y, ry) && isAtMost(y, ry + rh)) return PARAMS[8] != 0;
        return PARAMS[1] != 0;
    }

    public static int scaleLookup(int angleDegrees, int amount) {
        int idx = tableLookup(normalizeDegrees(angleDegrees));
        // Multiplying before the shift keeps the product's low bits until the final shift.
        return (idx * amount) >> PARAMS[4];
    }

    // Splits str on sep; the first piece goes to index minimumParts, the rest follow it.
    public static String[] splitOn(String str, String sep, int minimumParts) {
        int sepIdx;
        String[] parts;
        if (isNonNegative(sepIdx = str.indexOf(sep))) {
            // The array is created only at the deepest call, once no separator remains, so its
            // size covers every piece; each return fills its own slot on the way back.
            parts = splitOn(str.substring(sepIdx + sep.length()),
                sep, minimumParts + PARAMS[8]);
        } else {
            parts = new String[minimumParts + PARAMS[8]];
            sepIdx = str.length();
        }
        parts[minimumParts] = str.substring(PARAMS[1], sepIdx);
        return parts;
    }

}
