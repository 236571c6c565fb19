package app.util2;

import app.Static;
import app.util.KeyTables;

/**
 * Three ints picked by the first of three checks that holds, from the seven tables of
 * app.util.KeyTables (in the order read here), all at the state's index. Nothing makes one yet.
 */
public final class ArrayChecks
{
    int mode;
    int result;
    private static int[] table;
    int flag;

    static {
        Static.regClass(21);
        cinitclone();
    }

    public static void cinitclone() {
        initTable();
        // The seven tables are built by KeyTables; its base, which declares them, does not load it.
        KeyTables.initKeyTables();
    }

    private static void initTable() {
        ArrayChecks.table = new int[1];
        ArrayChecks.table[0] = 0;
    }

    // Takes flag and result from the tables of the first check that holds, otherwise the default entry.
    public ArrayChecks(final CheckState state) {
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
            this.flag = ArrayChecks.table[0];
            this.result = ArrayChecks.table[0];
        }
        // This is read on every path, so state.index must be valid for modes even when no check
        // holds.
        this.mode = KeyTables.TABLE6[state.index];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
        ArrayChecks.table = null;
    }
}
