package util;

public final class ArrayChecks {

    // Copies the third entry of the shared table into every layout field.
    public final void fillTables() {
        left = table[2];
        top = table[2];
        offsetX = table[2];
        offsetY = table[2];
        right = table[2];
        bottom = table[2];
        width = table[2];
        height = table[2];
        spacing = table[2];
        padding = table[2];
        margin = table[2];
    }

    public final void shiftRange(Region other, int startX, int startY, int endX, int endY) {

        // Only the end y is reduced, by table[1]; the other coordinates pass through unchanged.
        other.applyRange(startX, startY, endX, endY - table[1]);
        other.moveBy(-other.originX(), -other.originY());
        other.moveBy(-offsetX, -offsetY);
    }

    private static boolean isNonNegative(int value) {
        return !(value < 0);
    }

    public static void clears() {

        // After this, fillTables and shiftRange throw NullPointerException until table is assigned
        // again.
        table = null;
        cache = null;
    }


}
