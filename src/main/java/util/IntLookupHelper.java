/*
 * Keeps a shared ten-slot int table that initTable allocates and fills, plus static helpers that
 * compare longs and test an int's sign or order; the table stays null until initTable runs.
 */
package util;

public final class IntLookupHelper {

    // The table initTable fills
    private static int[] table;

    // Fills the shared lookup table with its fixed values.
    private static void initTable() {
        // Each call allocates a fresh array and replaces any earlier one.
        IntLookupHelper.table = new int[10];
        IntLookupHelper.table[0] = 0xA8 ^ 0xAC;
        IntLookupHelper.table[1] = (0x57 ^ 0x41 ^ (0x3 ^ 0x39)) & (0x57 ^ 0x77 ^ (0x9F ^ 0x93) ^ -" ".length());
        IntLookupHelper.table[2] = "  ".length();
        IntLookupHelper.table[3] = -" ".length();
        IntLookupHelper.table[4] = "   ".length();
        IntLookupHelper.table[5] = 0xBB ^ 0xBE;
        IntLookupHelper.table[6] = 0x5A ^ 0xC ^ (0x7A ^ 0x2A);
        IntLookupHelper.table[7] = 0x34 ^ 0x33;
        IntLookupHelper.table[8] = 0x6C ^ 0x64;
        IntLookupHelper.table[9] = " ".length();
    }

    private static int compareLongs(final long a, final long b) 
    {
        // Gives -1, 0 or 1; compareLongs(3, 7) gives -1 and compareLongs(7, 7) gives 0.
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isNegative(final int number) {
        // Zero counts as not negative.
        return number < 0;
    }
    
    private static boolean isGreaterThan(final int a, final int b) {
        // Strict comparison, so equal values give false.
        return a > b;
    }
}
