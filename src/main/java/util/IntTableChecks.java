/*
 * Holds two integer comparison helpers and a routine that puts a new sixteen-entry array, each
 * slot computed from a constant expression, into the shared static table.
 */
package util;

public final class IntTableChecks extends CheckBase {

    private static boolean isEqual(int cmp, int x) {
        return cmp == x;
    }

    /**
     * Returns true when cmp is less than or equal to x, so equal values also pass.
     */
    private static boolean isAtMost(int cmp, int x) {
        return cmp <= x;
    }

    // Fills the shared lookup table with values built from constant expressions.
    private static void initTable() {
        // Each call replaces the whole array, dropping earlier contents.
        table = new int[16];
        table[0x00] = (0xD1 ^ 0xC5) & ~(0x54 ^ 0x40);
        table[0x01] = 0xC3 ^ 0x9C ^ (0xCB ^ 0x9E);
        table[0x02] = 0x6E ^ 0x7E;
        // Java binds + and - tighter than ^, so each side is summed first and the two sums are
        // then XORed.
        table[0x03] = 22 + 45 - -32 + 44 ^ 114 + 123 - 217 + 118;
        table[0x04] = 0xA7 ^ 0xB3;
        table[0x05] = 0x3F ^ 0x07 ^ (0xB8 ^ 0xA8);
        table[0x06] = "   ".length();
        table[0x07] = 0x9F ^ 0x9B;
        table[0x08] = "  ".length();
        table[0x09] = -" ".length();
        table[0x0A] = " ".length();
        table[0x0B] = -(132 + 115 - 140 + 93);
        table[0x0C] = (0xCF ^ 0xC4) + (0x3A ^ 0x73) - -(0x53 ^ 0x44) + (0x2C ^ 0x71);
        table[0x0D] = 23 + 85 - 75 + 200 ^ 71 + 37 - -8 + 29;
        table[0x0E] = 0xA0 ^ 0xA9 ^ (0x8B ^ 0x9A);
        table[0x0F] = 132 + 35 - 158 + 151 ^ 147 + 106 - 94 + 31;
    }
}
