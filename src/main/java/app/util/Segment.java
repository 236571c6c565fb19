package app.util;

import app.Static;

public final class Segment {
    public int index;

    public Header source;

    public Format target;

    public KindTable table;

    public boolean enabled;

    static {
        Static.regClass(122);
        cinitclone();
    }

    /**
     * Returns the value of the table entry at this segment's index.
     */
    public final int entryValue() {
        // Throws if table or its entries array is null, or index is outside that array.
        return table.entries[index].value;
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }

}
