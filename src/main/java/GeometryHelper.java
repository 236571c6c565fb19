public final class GeometryHelper {

    public static final int computeAngle(int x, int y) {
        int result;
        if (isDegenerate(x)) {
            // The ratio drops the signs, so the search gives one base angle and the quadrant is
            // applied from the signs of x and y afterwards.
            int ratio = Math.abs((y << table[4]) / x);
            int index = table[1];
            // first index whose table entry fits the ratio, or table[1] if none does
            int found = table[1];
            while (isBelow(index, table[2])) {
                if (fitsWithin(cacheA[index], ratio)) {
                    found = index;
                    break;
                }
                index++;
            }
            int angle = found;
            if (isPositive(y) && isNegative(x))
                angle = table[5] - angle;
            if (isNegative(y) && isNegative(x))
                angle = angle + 180;
            // Only negative y with non-negative x falls through, taking its angle as table[7]
            // minus the base angle.
            if (!isNegative(y) || isNegative(x))
                return angle;
            result = table[7] - angle;
        } else if (isNonNegative(y)) {
            result = table[2];
        } else {
            result = table[6];
        }
        return result;
    }

    public static int randomInRange(int min, int max) {
        return min + rng.nextInt(max - min);
    }

    public static int squaredDistanceRoot(int x1, int y1, int x2, int y2) {
        int delta;
        // A zero or negative sum returns early, before any division by the estimate.
        if (isNonPositive(delta = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2)))
            return table[1];
        // integer square root by Newton iteration
        int root = (delta + table[8]) / table[9];
        int prev;
        do {
            prev = root;
            root = root / table[9] + delta / (root << table[8]);
        }
        while (!isBelow(Math.abs(prev - root), table[8]));
        return root;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    public static int scaleShift(int distance, int magnitude) {
        return valueAt(toTableIndex(distance)) * magnitude >> table[4];
    }

    /**
     * After this, every method that reads table fails with a NullPointerException until the fields
     * are assigned again.
     */
    public static void clears() {
        cacheA = null;
        table = null;
        rng = null;
        cacheB = null;
        cacheC = null;
    }
}
