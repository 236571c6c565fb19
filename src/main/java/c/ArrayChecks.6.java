package c;

import javax.microedition.lcdui.Image;

/**
 * Each new instance copies indexes[0] into objectState, so indexes must be set and non-empty
 * before the first construction.
 */
public final class ArrayChecks extends ArrayBase {

    /** The bytes indexes. */
    private static int[] indexes;

    private ArrayState state;

    /** The images. */
    private static Image image;

    private static KeyTable items;

    private static KeyTable extraItems;

    private static Image arrow;

    private int count;

    /** State of the object, taken from the first index. */
    private byte objectState = (byte) ArrayChecks.indexes[0];

    static {
        // Registers this class and runs the shared static initialisation.
        Static.regClass(152);
        cinitclone();
    }
}
