/*
 * Holds a mode and two flags whose defaults come from a two-entry static table built when the
 * class loads.
 */
package b;

import app.Static;

public final class Config {
    public int mode = Config.table[0];
    public boolean enabled;
    public boolean verbose;

    /**
     * clears sets this to null, so constructing a Config fails until cinitclone rebuilds it.
     */
    private static int[] table;

    static {
        Static.regClass(56);
        cinitclone();
    }

    public Config() {
        // enabled is true only when the second table entry is nonzero.
        this.enabled = (Config.table[1] != 0);
    }

    private static void initTable() {
        (Config.table = new int[2])[0] = -" ".length();
        Config.table[1] = (0x84
                ^ 0x80 ^ (0x8e ^ 0xbd)) & (64 + 75 - 82 + 118 ^ 27 + 15 - 4 + 114 ^ -" ".length());
    }

    public static void clears() {
        Config.table = null;
    }

    public static void cinitclone() {
        initTable();
    }
}
