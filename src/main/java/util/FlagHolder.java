/*
 * Decides readiness by testing one entry of a static int array, chosen by this instance's enabled
 * flag.
 */
package util;

public final class FlagHolder {

    private boolean enabled;
    // The class's pool; isReady reads entries 9 and 1
    private static int[] flags;

    private static boolean checkFlag(int value) {
        return value != 0;
    }

    private static boolean checkFlag(Object value) {
        return value == null;
    }

    private boolean isReady() {
        // The int overload applies here: enabled gives 1, which checkFlag treats as nonzero.
        if (checkFlag(enabled
                ? 1 : 0)) {
            return flags[9]
                    != 0;
        }
        checkFlag(null);
        return flags[1]
                != 0;
    }
}
