package core;

import app.Static;
import app.util.KeyTables;
import app.util2.CheckState;

/** Three ints picked from the KeyTables by the first check that holds, as app.util2.KeyTableEntry. */
public final class KeyTableEntry {

    int lessIndex, equalIndex, greaterIndex;

    private static int[] sharedBuffer;

    /**
     * Flags are tested in the order less, greater, equal; the first true one picks both tables,
     * all indexed by comparison.index.
     */
    public KeyTableEntry(CheckState comparison) {
        // check, check2 and check3 are called in that order. A later one runs only when every
        // earlier one returned false.
        if (isNonZero(comparison.check() ? 1 : 0)) {
            // comparison.index must be in range for both tables picked and for TABLE6, or
            // ArrayIndexOutOfBoundsException is thrown.
            equalIndex = KeyTables.TABLE0[comparison.index];
            greaterIndex = KeyTables.TABLE1[comparison.index];
        } else if (isNonZero(comparison.check2() ? 1 : 0)) {
            equalIndex = KeyTables.TABLE2[comparison.index];
            greaterIndex = KeyTables.TABLE3[comparison.index];
        } else if (isNonZero(comparison.check3() ? 1 : 0)) {
            equalIndex = KeyTables.TABLE4[comparison.index];
            greaterIndex = KeyTables.TABLE5[comparison.index];
        } else {
            // Reached only when no flag is set; after clears() this throws NullPointerException
            // until cinitclone() runs again.
            equalIndex = sharedBuffer[0];
            greaterIndex = sharedBuffer[0];
        }
        // Set from the last table whichever branch ran.
        lessIndex = KeyTables.TABLE6[comparison.index];
    }

    public static void cinitclone() {
        initSharedBuffer();
        // The seven tables are built by KeyTables; its base, which declares them, does not load it.
        KeyTables.initKeyTables();
    }

    private static void initSharedBuffer() {
        sharedBuffer = new int[1];
        // evaluates to 0
        sharedBuffer[0] = (178
                + 18 - 32 + 63 ^ 47 + 34 - 5 + 95) & (0x79 ^ 0x54 ^ (0xf5 ^ 0x90) ^ -" ".length());
    }

    private static boolean isNonZero(int number) {
        return number != 0;
    }

    public static void clears() {
        // Only the fallback buffer is dropped; the KeyTables stay built.
        sharedBuffer = null;
    }


    static {
        // The KeyTables are built when this class loads, before any entry reads them.
        Static.regClass(21);
        cinitclone();
    }


}
