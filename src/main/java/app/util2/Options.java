package app.util2;

import app.Static;

/** An offset and two flags; a new one takes its offset and first flag from the table. */
public final class Options {

    public boolean flagA;
    public int offset;
    /**
     * Nothing here sets this, so it starts false.
     */
    public boolean flagB;

    static {
        Static.regClass(56);
        cinitclone();
    }

    /**
     * Reads the static table, so it throws NullPointerException after clears() until cinitclone()
     * refills it.
     */
    public Options() {
        // The values are copied into the instance, so a later clears() or cinitclone() does not
        // change existing Options.
        offset = table[0];
        flagA = table[1] != 0;
    }

    // Fills the table with -1 and 0.
    private static void initTable(){
        table = new int[2];
        // Negated length of a one-character string, so offset becomes -1.
        table[0] = -" ".length();
        table[1] = (0x84 ^ 0x80 ^ (0x8e ^ 0xbd)) & (64 + 75 - 82 + 118 ^ 27 + 15 - 4 + 114 ^ -" ".length());
    }

    private static int[] table;

    public static void cinitclone(){
        initTable();
    }

    public static void clears(){
        table = null;
    }

}
