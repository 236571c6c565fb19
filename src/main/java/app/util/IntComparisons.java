/*
 * Holds five int fields and private static comparisons of two ints. The static block builds the
 * constants array before any instance exists, so each new instance can copy constants[0] into
 * fifthValue.
 */
package app.util;

import app.Static;

final public class IntComparisons extends IntComparisonsBase implements ComparisonSupport {

    private int firstValue;
    private int secondValue;
    private int thirdValue;
    private int fourthValue;
    /**
     * This is 0 unless something has changed constants[0], since a new int array starts zeroed.
     */
    private int fifthValue = constants[0];
    private static int[] constants;

    private static boolean isLessOrEqual(int n, int n2) {
        return n <= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    private static boolean isGreaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    // Class registration and static setup
    static {
        Static.regClass(3);
        cinitclone();
    }

    // The pool: one entry, read by every new instance
    public static void cinitclone() {
        // Each call replaces the array with a fresh zeroed one, dropping any earlier value.
        constants = new int[1];
    }
}
