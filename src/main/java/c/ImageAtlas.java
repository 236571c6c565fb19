package c;

import app.Static;
import app.util.AtlasBase;
import app.util.ColorTable;
import app.util.KeyTable;

import javax.microedition.lcdui.Image;

/**
 * Each new instance copies indexes[0] into objectState, so indexes must be set and non-empty
 * before the first construction.
 */
public final class ImageAtlas extends AtlasBase {

    /** The bytes indexes. */
    private static int[] indexes;

    private ColorTable state;

    /** The images. */
    private static Image image;

    private static KeyTable items;

    private static KeyTable extraItems;

    private static Image arrow;

    private int count;

    /** State of the object, taken from the first index. */
    private byte objectState = (byte) ImageAtlas.indexes[0];

    static {
        // Registers this class and runs the shared static initialisation.
        Static.regClass(152);
        cinitclone();
    }

    /** The index table a new atlas reads: one entry, 0. */
    public static void cinitclone() {
        indexes = new int[1];
    }
}
