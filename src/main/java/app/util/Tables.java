/*
 * Builds a 42-entry integer table, codes, from constant expressions when the class is loaded, then
 * uses its entries as both sizes, indices and values to fill one byte array and two int arrays.
 * Loading calls Static.regClass(0) and then initTables, which always refills codes before building
 * the arrays. The instance field buffer reads codes[0] during construction, so instances depend on
 * codes being set; clears() sets it to null until initTables runs again.
 */
package app.util;

import app.Static;

public final class Tables {

    /**
     * Sized from codes[0], the length of a three-space string, so each instance gets three ints;
     * construction reads codes, so it throws NullPointerException while codes is null.
     */
    public int[] buffer = new int[codes[0]];

    /**
     * Only drops the shared table; calling initTables afterwards rebuilds it from scratch.
     */
    public static void clears() {
        codes = null;
    }

    private static int[] codes;

    static {
        // Runs before initTables, so this class has not yet filled codes when the call starts.
        Static.regClass(0);
        initTables();
    }

    // Fills the constant table that the other tables are built from.
    private static void initCodes() {
        // Each index 0 to 41 is assigned exactly once below.
        codes = new int[42];
        // Entries 0, 3 and 4 come from string lengths, giving three, one and two.
        codes[0] = "   ".length();
        // In Java, + and - bind tighter than ^, so this and similar lines XOR two separate sums.
        codes[1] = 78 + 132 - 159 + 139 ^ 131 + 78 - 203 + 161;
        codes[2] = (3 ^ 0x46) & ~(0x45 ^ 0);
        codes[3] = " ".length();
        codes[4] = "  ".length();
        codes[5] = 0x1a ^ 0x1e;
        codes[6] = 0xbd ^ 0xa0 ^ 0x91 ^ 0x89;
        codes[7] = 115 + 43 - 134 + 122 ^ 146 + 131 - 147 + 18;
        codes[8] = 0x7d ^ 0x7a;
        codes[9] = 24 + 109 - 48 + 44 ^ 74 + 106 - 144 + 101;
        codes[10] = 0xa4 ^ 0xad;
        codes[11] = 0xe ^ 0x3d ^ 0xbf ^ 0x86;
        codes[12] = 38 + 146 - 143 + 136 ^ 121 + 107 - 189 + 147;
        codes[13] = 55 + 51 - -49 + 19 ^ 161 + 91 - 145 + 55;
        codes[14] = 173 + 36 - 158 + 149 ^ 24 + 123 - 59 + 109;
        codes[15] = 0x32 ^ 0x72 ^ 0xe1 ^ 0xaf;
        codes[16] = 0x43 ^ 0x4c;
        codes[17] = 0x93 ^ 0x83;
        codes[18] = 0x13 ^ 0x29 ^ 0x3f ^ 0x14;
        codes[19] = 0x49 ^ 0x5b;
        codes[20] = 0x91 ^ 0x82;
        codes[21] = 0x78 ^ 0x59 ^ 0xaf ^ 0x9a;
        codes[22] = 0x1c ^ 9;
        codes[23] = 0x50 ^ 0x46;
        codes[24] = 0x71 ^ 0x66;
        codes[25] = 109 + 51 - 106 + 91 ^ 4 + 78 - 6 + 61;
        codes[26] = 0x61 ^ 0x44;
        codes[27] = 0xa5 ^ 0x80 ^ 0x15 ^ 4;
        codes[28] = 0x17 ^ 0x5c;
        codes[29] = 0x41 ^ 0x28;
        // Here the parenthesized XOR results are added and subtracted rather than XORed together.
        codes[30] = (0x52 ^ 0x3b) + (0xda ^ 0xb8) - (80 + 2 - 2 + 60) + (0x35 ^ 0x75);
        codes[31] = 29 + 46 - -26 + 41;
        codes[32] = (0x10 ^ 0x68) + (0xc9 ^ 0xa6) - (61 + 29 - 39 + 109) + (0x3f ^ 0x61);
        codes[33] = 128 + 74 - 137 + 130;
        codes[34] = 100 + 161 - 128 + 84;
        codes[35] = 47 + 148 - 172 + 133 + (89 + 161 - 220 + 142) - (~0x6010 & 0x613f) + (28 + 124 - 130 + 185);
        codes[36] = (0x47 ^ 0x73) + (0x68 ^ 0x67) - " ".length() + (22 + 93 - 68 + 142);
        // The unary minus applies to the parenthesized AND before the two further masks are
        // applied.
        codes[37] = -(~0x84 & 0x7ac5) & ~0x20 & 0x7b7d;
        codes[38] = ~0x784c & 0x797f;
        codes[39] = -(~0x902 & 0x5b3f) & ~0x2001 & 0x737f;
        codes[40] = -(~0x504 & 0x3da7) & ~0x200 & 0x3bfb;
        codes[41] = ~0x3405 & 0x3577;
    }

    public static void initTables() {
        // Must come first, because every array length, index and value below reads codes.
        initCodes();
        // Values repeat the pattern codes[2], codes[3], codes[4], codes[3] across the slots; any
        // slot not written keeps Java's default of zero, and an index entry not below codes[1]
        // would throw ArrayIndexOutOfBoundsException.
        byte[] byteValues = new byte[codes[1]];
        byteValues[codes[2]] = (byte) codes[2];
        byteValues[codes[3]] = (byte) codes[3];
        byteValues[codes[4]] = (byte) codes[4];
        byteValues[codes[0]] = (byte) codes[3];
        byteValues[codes[5]] = (byte) codes[2];
        byteValues[codes[6]] = (byte) codes[3];
        byteValues[codes[7]] = (byte) codes[4];
        byteValues[codes[8]] = (byte) codes[3];
        byteValues[codes[9]] = (byte) codes[2];
        byteValues[codes[10]] = (byte) codes[3];
        byteValues[codes[11]] = (byte) codes[4];
        byteValues[codes[12]] = (byte) codes[3];
        byteValues[codes[13]] = (byte) codes[2];
        byteValues[codes[14]] = (byte) codes[3];
        byteValues[codes[15]] = (byte) codes[4];
        byteValues[codes[16]] = (byte) codes[3];
        byteValues[codes[17]] = (byte) codes[2];
        byteValues[codes[18]] = (byte) codes[3];
        byteValues[codes[19]] = (byte) codes[4];
        byteValues[codes[20]] = (byte) codes[3];
        byteValues[codes[21]] = (byte) codes[2];
        byteValues[codes[22]] = (byte) codes[3];
        byteValues[codes[23]] = (byte) codes[4];
        byteValues[codes[24]] = (byte) codes[3];
        byteValues[codes[25]] = (byte) codes[2];
        // The first two slots get codes[2] and codes[16], and the rest take codes[26] through
        // codes[41] in order.
        int[] firstInts = new int[codes[19]];
        firstInts[codes[2]] = codes[2];
        firstInts[codes[3]] = codes[16];
        firstInts[codes[4]] = codes[26];
        firstInts[codes[0]] = codes[27];
        firstInts[codes[5]] = codes[28];
        firstInts[codes[6]] = codes[29];
        firstInts[codes[7]] = codes[30];
        firstInts[codes[8]] = codes[31];
        firstInts[codes[9]] = codes[32];
        firstInts[codes[10]] = codes[33];
        firstInts[codes[11]] = codes[34];
        firstInts[codes[12]] = codes[35];
        firstInts[codes[13]] = codes[36];
        firstInts[codes[14]] = codes[37];
        firstInts[codes[15]] = codes[38];
        firstInts[codes[16]] = codes[39];
        firstInts[codes[17]] = codes[40];
        firstInts[codes[18]] = codes[41];
        // Neighbouring slots share one entry in runs, for example slots codes[2], codes[3] and
        // codes[4] all get codes[2].
        int[] secondInts = new int[codes[17]];
        secondInts[codes[2]] = codes[2];
        secondInts[codes[3]] = codes[2];
        secondInts[codes[4]] = codes[2];
        secondInts[codes[0]] = codes[8];
        secondInts[codes[5]] = codes[7];
        secondInts[codes[6]] = codes[7];
        secondInts[codes[7]] = codes[7];
        secondInts[codes[8]] = codes[4];
        secondInts[codes[9]] = codes[4];
        secondInts[codes[10]] = codes[0];
        secondInts[codes[11]] = codes[0];
        secondInts[codes[12]] = codes[5];
        secondInts[codes[13]] = codes[6];
        secondInts[codes[14]] = codes[6];
        secondInts[codes[15]] = codes[6];
        secondInts[codes[16]] = codes[3];
    }
}
