/*
 * Describes a slot by a shared LabelRecord, an offset, a scaled size and a code. cinitclone sets
 * the static scale factor, and clears drops it along with entries.
 */
package app.util;

import app.Static;

public final class KindSlot {

    static {
        Static.regClass( 96 );
        cinitclone();
    }

    public static LabelRecord[] entries;

    public LabelRecord entry;
    public int  offset;
    public int  size;
    public short code;

    /**
     * entries must be assigned before this runs, and a negative entryIndex throws.
     */
    public KindSlot( byte entryIndex, int offset, int size, short code ) {
        entry = entries[ entryIndex ];
        this.offset = offset;
        // Integer division truncates the stored size toward zero.
        this.size = size / scale[ 0 ];
        this.code = code;
    }

    private static int[] scale;

    public static void cinitclone() {
        initScale();
    }

    private static void initScale() {
        scale = new int[ 1 ];

        scale[ 0 ] = ~0x6412 & 0x67fa;
    }

    public static void clears() {
        entries = null;
        scale = null;
    }
}
