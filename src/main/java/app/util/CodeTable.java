package app.util;

import app.Static;
import app.util2.Fonts;

/**
 * Table of codes with wrapped texts.
 */
public final class CodeTable {

    /** Kind. */
    public int kind;

    /** Label lines. */
    public String[] label;

    /** Tag lines. */
    public String[] tag;

    /** Keys. */
    public String[] keys;

    /** Codes. */
    public short[] codes;

    /** Size. */
    public short size;

    private static int[] seed;

    static {
        Static.regClass(64);
        // Runs at class load, so seed is set before any constructor reads seed[0].
        cinitclone();
    }

    /**
     * Fills the seed.
     */
    private static void initSeed() {
        seed = new int[1];
        seed[0] = (0x15 ^ 7) + (0xb0 ^ 0xc0) - (0x32 ^ 0x1e) + (0xf4 ^ 0xb1);
    }

    /**
     * Constructor.
     * 
     * @param _kind Kind.
     * @param _label Label text.
     * @param _tag Tag text.
     * @param _keys Keys.
     * @param _codes Codes.
     * @param _size Size.
     */
    public CodeTable(byte _kind, String _label, String _tag, String[] _keys, short[] _codes, short _size) {
        super();

        // The byte is sign-extended, so negative kinds stay negative.
        kind = _kind;
        // both texts wrapped into lines at the width seed[0] (155)
        label = Fonts.regular.wrap(_label, seed[0]);
        tag = Fonts.highlight.wrap(_tag, seed[0]);
        // Arrays are kept by reference, so later changes by the caller show through.
        keys = _keys;
        codes = _codes;
        size = _size;
    }

    public static void cinitclone() {
        initSeed();
    }

    public static void clears() {
        // Afterwards constructors throw NullPointerException until cinitclone() runs again.
        seed = null;
    }
}
