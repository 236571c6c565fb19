package app.util;

import app.Static;
import javax.microedition.lcdui.Image;

public final class ImageAtlas extends AtlasBase {

    private static int[] indexTable;
    private ColorTable colorTable;
    private static Image normalImage;
    private static KeyTable spriteSheet;
    private static KeyTable selectedSprites;
    private static Image highlightImage;
    private int frameCount;
    /**
     * Runs per instance, so indexTable must already be non-null and non-empty; only its low 8 bits
     * are kept.
     */
    private byte seed = (byte) ImageAtlas.indexTable[0];

    // Register the class, then set up its static state
    static {
        Static.regClass(152);
        cinitclone();
    }

    /** The index table a new atlas reads: one entry, 0. */
    public static void cinitclone() {
        indexTable = new int[1];
    }
}
