package util;

public final class PendingRequest {

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    /**
     * Each call overwrites the previous request, so only one is held at a time.
     */
    public static void store(String name, String value, int key) {
        // A null name leaves enabled, name, value and key unchanged. A null value is still stored.
        if (isNotNull(name)) {
            // table[4] is 2, so a stored request always sets enabled to true.
            enabled = table[4] != 0;
            PendingRequest.name = name;
            PendingRequest.value = value;
            PendingRequest.key = key;
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessOrEqual(int value, int limit) {
        return value <= limit;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    private static boolean isGreaterOrEqual(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static void updateSlots() {
        // All five slots get the same flag, true when table[1] is nonzero. An index from table
        // outside SlotOwner.slots throws ArrayIndexOutOfBoundsException.
        SlotOwner.slots[table[4]] = table[1] != 0;
        SlotOwner.slots[table[3]] = table[1] != 0;
        SlotOwner.slots[table[2]] = table[1] != 0;
        SlotOwner.slots[table[5]] = table[1] != 0;
        SlotOwner.slots[table[6]] = table[1] != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Resets the shared state and reloads the cached values from the flags array.
    public static void initFlags()
    {
        // flags[1] is 0, so both flags end false and primaryFlag ends 0. The name, key and enabled
        // left by store are not touched.
        text = "";
        value = null;
        // Any nonzero value means enabled.
        enabledA = flags[1]
                != 0;
        primaryFlag = flags[1];
        enabledB = flags[1]
                != 0;
    }

    public static void checkName(String name)
    {
        // flags[15] is 0, so a request by name alone carries key 0 and a null value. A null name
        // stores nothing.
        store(name,
                null,
                flags[15]);
        // Replaces the flags[1]-based value from initFlags, only after store returns.
        enabledA = flags[4]
                != 0;
    }

    // A pending named request: its name, value and key, and whether one waits.
    public static String name;
    public static String value;
    public static int key;
    public static boolean enabled;
    // The state initFlags resets.
    public static String text;
    public static boolean enabledA;
    public static int primaryFlag;
    public static boolean enabledB;
    // Plain values, none being in the tree: 0 the flag the reset and the slots take, 0 to 4 the
    // five slot indexes of SlotOwner, no key (0) for a request by name alone.
    private static int[] table = {0, 0, 0, 1, 2, 3, 4, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    // The same table, under the name initFlags and checkName use.
    private static int[] flags = table;
}
