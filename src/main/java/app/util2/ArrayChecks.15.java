package app.util2;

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
    }

    private static void initTable() {
        ArrayChecks.table = new int[1];
        ArrayChecks.table[0] = 0;
    }

    // Takes flag and result from the tables of the first check that holds, otherwise the default entry.
    public ArrayChecks(final CheckState state) {
        if (state.check()) {
            this.flag = CheckTables.firstFlags[state.index];
            this.result = CheckTables.firstResults[state.index];
        }
        else if (state.check2()) {
            this.flag = CheckTables.secondFlags[state.index];
            this.result = CheckTables.secondResults[state.index];
        }
        else if (state.check3()) {
            this.flag = CheckTables.thirdFlags[state.index];
            this.result = CheckTables.thirdResults[state.index];
        }
        else {
            // The default entry is 0, and after clears() nulls the table this branch throws
            // NullPointerException.
            this.flag = ArrayChecks.table[0];
            this.result = ArrayChecks.table[0];
        }
        // This is read on every path, so state.index must be valid for modes even when no check
        // holds.
        this.mode = CheckTables.modes[state.index];
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public static void clears() {
        ArrayChecks.table = null;
    }
}
