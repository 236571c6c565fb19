/*
 * Holds per-instance handler state fields and a shared static table of sixteen int constants.
 * Loading the class passes 174 to Static.regClass and then runs cinitclone, which builds the table
 * through initTable. The private predicates each test one int or reference and return the result.
 */
package app.util2;

import app.Static;

@SuppressWarnings({"unused", "MismatchedReadAndWriteOfArray", "RedundantSuppression"})
public final class HandlerState extends ArrayBase {

    private int offset;
    private Handler[] handlers;
    private boolean closed;
    private int count;
    private long stamp;
    private boolean ready;
    private int flags;
    private int limit;
    // Shared by every instance, and replaced by a new array on each initTable run.
    private static int[] table;
    private Cache cache;
    private Handler handler;
    private int[] indexes;

    static {
        // Registration runs before the table is built.
        Static.regClass(174);
        cinitclone();
    }

    // Being public, it can be called again after class load, and each call replaces the previous
    // table.
    public static void cinitclone() {
        initTable();
    }

    // Inclusive, so n equal to min returns true.
    private static boolean atLeast(final int n, final int min) {
        return n >= min;
    }

    // Fills the lookup table of int constants.
    private static void initTable() {
        table = new int[16];
        table[0] = "  "
                .length();
        table[1] = (0x11
                ^ 0xf) & ~(0xa ^ 0x14);
        table[2] = ~0x100
                & 0xfcfdfd;
        table[3] = " "
                .length();
        table[4] = ~0x4801
                & 0xaafffd;
        table[5] = 0xcd
                ^ 0xa5 ^ (0x3c ^ 0x53);
        table[6] = 0x7d
                ^ 0 ^ (0x4d ^ 0x54);
        table[7] = 0x83
                ^ 0xb1;
        table[8] = -" "
                .length();
        table[9] = 138
                + 162 - 157 + 23 ^ 168 + 130 - 265 + 136;
        table[10] = 0x6d
                ^ 0x67;
        table[11] = 0xc6
                ^ 0xc3;
        table[12] = 0xd0
                ^ 0xc4;
        table[13] = 68
                + 85 - 129 + 122 + (143 + 54 - 107 + 67) - (~0x38e1 & 0x39f3) + (136 + 18 - 83 + 80);
        table[14] = "   "
                .length();
        table[15] = 0x1b
                ^ 0x17;
    }

    private static boolean nonZero(final int n) {
        // Negative values also count as non-zero.
        return n != 0;
    }

    private static boolean nonNull(final Object o) {
        return o != null;
    }
}
