package app.util2;

import app.Static;
import app.util.KeyTables;

/**
 * Three ints picked by the first of three checks that holds, from the seven tables of
 * app.util.KeyTables (in the order read here), all at the state's index. Nothing makes one yet.
 */
public final class KeyTableEntry
{
    int mode;
    int result;
    private static int[] table;
    int flag;

    static {
        Static.regClass(21);
        cinitclone();
    }

    /**
     * Running this again after clears restores the default table and rebuilds the seven key tables
     * too.
     */
    public static void cinitclone() {
        initTable();
        // The seven tables are built by KeyTables; its base, which declares them, does not load it.
        KeyTables.initKeyTables();
    }

    private static void initTable() {
        // The single 0 is both the default flag and the default result.
        KeyTableEntry.table = new int[1];
        KeyTableEntry.table[0] = 0;
    }

    // Takes flag and result from the tables of the first check that holds, otherwise the default entry.
    public KeyTableEntry(final CheckState state) {
        // The checks run in order, so when more than one holds, the earliest pair of tables wins.
        // Later checks are not called once one holds.
        if (state.check()) {
            this.flag = KeyTables.TABLE0[state.index];
            this.result = KeyTables.TABLE1[state.index];
        }
        else if (state.check2()) {
            this.flag = KeyTables.TABLE2[state.index];
            this.result = KeyTables.TABLE3[state.index];
        }
        else if (state.check3()) {
            this.flag = KeyTables.TABLE4[state.index];
            this.result = KeyTables.TABLE5[state.index];
        }
        else {
            // The default entry is 0, and after clears() nulls the table this branch throws
            // NullPointerException.
            this.flag = KeyTableEntry.table[0];
            this.result = KeyTableEntry.table[0];
        }
        // This is read on every path, so state.index must be valid for modes even when no check
        // holds.
        this.mode = KeyTables.TABLE6[state.index];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
        KeyTableEntry.table = null;
    }
}
