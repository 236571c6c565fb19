/*
 * Private static helpers that each wrap a single int comparison, or a null check, as a named
 * boolean predicate.
 */
package app.util;

public class Comparisons extends ComparisonBase {

    private static boolean isNonPositive(int value) { return value <= 0; }
    private static boolean isNull (Object o) { return o==null; }
    private static boolean notEqual (int value1, int value2) { return value1 != value2; }
    /**
     * Strict comparison, so equal values return false.
     */
    private static boolean lessThan (int value1, int value2) { return value1 < value2; }
    private static boolean isZero (int value) { return value == 0; }

}
