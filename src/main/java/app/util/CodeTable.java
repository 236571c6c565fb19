package app.util;

import app.Static;
import app.util2.Fonts;

/**
 * Tabel de coduri cu denumiri decodificate.
 */
public final class CodeTable {

    /** Tipul. */
    public int kind;

    /** Denumirile decodificate. */
    public String[] label;

    /** Etichetele decodificate. */
    public String[] tag;

    /** Cheile. */
    public String[] keys;

    /** Codurile. */
    public short[] codes;

    /** Mărimea. */
    public short size;

    private static int[] seed;

    static {
        Static.regClass(64);
        // Runs at class load, so seed is set before any constructor reads seed[0].
        cinitclone();
    }

    /**
     * Inițializarea variabilei statice.
     */
    private static void initSeed() {
        seed = new int[1];
        seed[0] = (0x15 ^ 7) + (0xb0 ^ 0xc0) - (0x32 ^ 0x1e) + (0xf4 ^ 0xb1);
    }

    /**
     * Constructor.
     * 
     * @param _kind Tipul.
     * @param _label Denumirea codificată.
     * @param _tag Eticheta codificată.
     * @param _keys Cheile.
     * @param _codes Codurile.
     * @param _size Mărimea.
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
