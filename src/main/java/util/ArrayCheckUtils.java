/*
 * Holds static counters and object references shared by every caller, along with private helpers
 * that return int comparisons, null checks and reference identity as booleans; clears sets all
 * seven fields back to zero or null.
 */
package util;

import java.util.Objects;

public final class ArrayCheckUtils implements CheckSource {

    // The state clears resets
    private static int countA;
    private static int countB;
    private static int countC;
    private static int countD;
    private static Object array;
    private static Object arrayCopy;
    private static Object refA;

    private static boolean isNotNull(Object obj) {
        if (Objects.nonNull(obj)) {
            return true;
        }
        return false;
    }

    /**
     * Compares with ==, so two distinct arrays with equal contents give false.
     */
    private static boolean isSameReference(Object objX, Object objY) {
        if (objX == objY) {
            return true;
        }
        return false;
    }

    private static boolean isGreater(int m, int n) {
        if (m > n) {
            return true;
        }
        return false;
    }

    private static boolean isNotEqual(int x2, int y2) {
        if (x2 != y2) {
            return true;
        }
        return false;
    }

    // Resets the shared static state to its defaults.
    public static void clears() {
        countA = 0;
        // Nulling the references releases this class's hold on the stored objects, so later code
        // starts with nothing recorded.
        array = null;
        arrayCopy = null;
        countB = 0;
        countC = 0;
        countD = 0;
        refA = null;
    }

}
