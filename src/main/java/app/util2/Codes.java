/*
 * Each instance holds a kind record, offset, scale and short code; construction looks up the kind
 * in a static table and derives the scale from a mask built at class load.
 */
package app.util2;

import app.Static;

public final class Codes {

    public app.util.LabelRecord kind;
    public int offset;
    public int scale;
    public short code;
    public static app.util.LabelRecord kinds[];
    private static int masks[];

    public Codes(byte kind, int  span, int bias, short code) {
        // The kinds table must be filled first, and a negative byte index throws.
        this.kind = kinds[kind];
        this.offset = span;
        this.scale = bias / masks[0];
        this.code = code;
    }
    public static void cinitclone() {
        initMasks();
    }
    static {
        Static.regClass(96);
        cinitclone();
    }
    private static void initMasks() {
        masks = new int [1];
        masks [0] = ~0x6412 & 0x67fa;
    }
    public static void clears() {
        kinds = null;
        // After this, cinitclone must run again before constructing, because the scale divides by
        // masks.
        masks = null;
    }
}
