package util;

public final class ArrayChecks {

    private static boolean isGreater(int value, int limit) {
        return value > limit;
    }

    public static void store(String name, String value, int key) {
        // A null name leaves enabled, name, value and key unchanged. A null value is still stored.
        if (isNotNull(name)) {
            enabled = table[4] != 0;
            ArrayChecks.name = name;
            ArrayChecks.value = value;
            ArrayChecks.key = key;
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

}
