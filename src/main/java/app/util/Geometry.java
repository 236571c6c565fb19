package app.util;

public final class Geometry {

    public static final int angle(int x, int y) {
        if (isNegative(x)) {
            int ratio = Math.abs((y << table[4]) / x);
            int index = table[1];
            int found = table[1];
            // first table entry the ratio reaches gives the angle
            while (lessThan(index, table[2])) {
                if (lessOrEqual(values[index], ratio)) {
                    found = index;
                    break;
                }
                index++;
            }
            // If the loop finds no qualifying entry, found keeps its starting value from table[1].
            int result = found;
            if (yNegative(y) && xNegative(x)) {
                result = table[5] - result;
            }
            if (xNegative(y) && xNegative(x)) {
                result += 180;
            }
            if (!xNegative(y) || xNegative(x)) {
                return result;
            }
            return table[7] - result;
        } else if (yPositive(y)) {
            return table[2];
        } else {
            return table[6];
        }
    }

    public static int randomIn(int start, int base) {
        return start + rng.nextInt(base - start);
    }

    public static int intDistance(int x1, int y1, int x2, int y2) {
        int dist;
        // A zero or negative squared sum returns here, before the loop, which divides by an
        // estimate derived from dist.
        if (isNonPositive(dist = (x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2))) {
            return table[1];
        }
        // integer square root by Newton's iteration
        int x = (dist + table[8]) / table[9];
        int last;
        do {
            last = x;
            x = x / table[9] + dist / (x << table[8]);
        } while (!lessThan(Math.abs(last - x), table[8]));
        return x;
    }

    private static boolean isNonPositive(int x) {
        return x <= 0;
    }

    public static int scaled(int max, int value) {
        int r = randomIn(sampleAt(max));
        int result = r * value;
        return result >> table[4];
    }

    public static void clears() {
        // After this call, every method here that reads these fields throws NullPointerException
        // until they are assigned again.
        values = null;
        table = null;
        rng = null;
        random = null;
        scale = null;
    }
}
