package util;

// Integer comparison helpers and an integer square root.
public final class IntMath {

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    // Refines an estimate repeatedly until two successive estimates are close enough.
    public static int sqrt(int value) {
        // Every input isTrivialInput accepts gets the same result, constants[1].
        if (isTrivialInput(value)) {
            return constants[1];
        }

        int guess = (value + constants[8]) / constants[9];
        while (true) {
            int next = (guess / constants[9]) + (value / (guess << constants[8]));
            // The loop stops once successive estimates differ by at most constants[8], and the
            // newer estimate is returned.
            if (lessOrEqual(Math.abs(guess - next), constants[8])) {
                return next;
            }
            guess = next;
            "".length();
            if (((0x25 ^ 0x7d) & ~(0xd5 ^ 0x8d)) != 0) {
                return (9 ^ 0x5c) & ~(0x28 ^ 0x7d);
            }
        }
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    public static int abs(int value) {
        if (isNonNegative(value)) {
            return value;
        }
        // For Integer.MIN_VALUE, negation overflows and returns Integer.MIN_VALUE, which is still
        // negative.
        return -value;
    }
}
