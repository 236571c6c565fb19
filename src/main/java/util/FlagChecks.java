package util;

public final class FlagChecks {

    private boolean enabled;
    // The class's pool; isEnabled reads entries 9 and 1
    private static int[] flags;

    private static boolean check(int value) {
        return value != 0;
    }

    private static boolean check(Object value) {
        return value == null;
    }

    // Reads flag 9 when the check passes; otherwise runs the check on null and reads flag 1.
    private boolean isEnabled() {
        // Any nonzero flag value reads as true.
        if (check(enabled ? 1 : 0)) return flags[9] != 0;
        // The result of this call is ignored.
        check(null);
        return flags[1] != 0;
    }
}
