/*
 * Builds three lookup tables once, when the class is initialized. The static block calls
 * Static.regClass(0) and then cinitclone. cinitclone calls initValues through prepareTables, which
 * fills a 45-entry integer pool and exposes it as LOOKUP. It then uses pool entries both as array
 * lengths and indices and as stored values, and publishes the results in cachedBytes, cachedInts
 * and cachedInts1. No pool entry may be read before initValues has run.
 */
package app.util;

import app.Static;

public final class ByteTables {

    // The pool initValues fills; cinitclone reads it as LOOKUP
    private static int[] values;
    /**
     * Points at the same array as values rather than a copy; changing an entry through either name
     * changes what the other sees.
     */
    private static int[] LOOKUP;
    // The three tables cinitclone builds
    public static byte[] cachedBytes;
    public static int[] cachedInts;
    public static int[] cachedInts1;

    static {
        Static.regClass(0);
        // Any exception thrown here, such as an out-of-range index, fails class initialization, so
        // later uses of the class fail too.
        cinitclone();
    }

    /**
     * Keeps the required order: the pool is filled before LOOKUP points at it, so no LOOKUP read
     * sees null or stale data.
     */
    private static void prepareTables() {
        initValues();
        LOOKUP = values;
    }

    // Fills the byte table and the two int tables from the shared lookup values.
    public static void cinitclone() {
        // Must come first, because every length, index and value below is read from LOOKUP.
        prepareTables();
        // The table length comes from LOOKUP[11]. Every LOOKUP index written below must be smaller
        // than it, or an ArrayIndexOutOfBoundsException is thrown. Slots that are never written
        // stay zero.
        byte[] bytes = new byte[LOOKUP[11]];
        bytes[LOOKUP[0]]  = (byte)LOOKUP[0];
        bytes[LOOKUP[9]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[5]]  = (byte)LOOKUP[5];
        bytes[LOOKUP[3]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[1]]  = (byte)LOOKUP[0];
        bytes[LOOKUP[6]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[12]] = (byte)LOOKUP[5];
        bytes[LOOKUP[13]] = (byte)LOOKUP[9];
        bytes[LOOKUP[14]] = (byte)LOOKUP[0];
        bytes[LOOKUP[15]] = (byte)LOOKUP[9];
        bytes[LOOKUP[16]] = (byte)LOOKUP[5];
        bytes[LOOKUP[17]] = (byte)LOOKUP[9];
        bytes[LOOKUP[18]] = (byte)LOOKUP[0];
        bytes[LOOKUP[19]] = (byte)LOOKUP[9];
        bytes[LOOKUP[20]] = (byte)LOOKUP[5];
        bytes[LOOKUP[8]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[10]] = (byte)LOOKUP[0];
        bytes[LOOKUP[21]] = (byte)LOOKUP[9];
        bytes[LOOKUP[22]] = (byte)LOOKUP[5];
        bytes[LOOKUP[23]] = (byte)LOOKUP[9];
        bytes[LOOKUP[24]] = (byte)LOOKUP[0];
        bytes[LOOKUP[25]] = (byte)LOOKUP[9];
        bytes[LOOKUP[26]] = (byte)LOOKUP[5];
        bytes[LOOKUP[27]] = (byte)LOOKUP[9];
        bytes[LOOKUP[28]] = (byte)LOOKUP[0];
        // Every stored byte comes from only LOOKUP[0], LOOKUP[9] or LOOKUP[5], cast down to its
        // low 8 bits.
        cachedBytes = bytes;
        // LOOKUP[22] serves here as a length and above as a byte-table index. Editing it changes
        // both uses.
        int[] ints = new int[LOOKUP[22]];
        ints[LOOKUP[0]]  = LOOKUP[0];
        ints[LOOKUP[9]]  = LOOKUP[8];
        ints[LOOKUP[5]]  = LOOKUP[29];
        ints[LOOKUP[3]]  = LOOKUP[30];
        ints[LOOKUP[1]]  = LOOKUP[31];
        ints[LOOKUP[6]]  = LOOKUP[32];
        ints[LOOKUP[12]] = LOOKUP[33];
        ints[LOOKUP[13]] = LOOKUP[34];
        ints[LOOKUP[14]] = LOOKUP[35];
        ints[LOOKUP[15]] = LOOKUP[36];
        ints[LOOKUP[16]] = LOOKUP[37];
        ints[LOOKUP[17]] = LOOKUP[38];
        ints[LOOKUP[18]] = LOOKUP[39];
        ints[LOOKUP[19]] = LOOKUP[40];
        ints[LOOKUP[20]] = LOOKUP[41];
        ints[LOOKUP[8]]  = LOOKUP[42];
        ints[LOOKUP[10]] = LOOKUP[43];
        ints[LOOKUP[21]] = LOOKUP[44];
        cachedInts = ints;
        // The slot indices repeat the order used for cachedInts up to LOOKUP[8]. The length
        // LOOKUP[10] is also the next index in that sequence.
        int[] ints2 = new int[LOOKUP[10]];
        ints2[LOOKUP[0]]  = LOOKUP[0];
        ints2[LOOKUP[9]]  = LOOKUP[0];
        ints2[LOOKUP[5]]  = LOOKUP[0];
        ints2[LOOKUP[3]]  = LOOKUP[13];
        ints2[LOOKUP[1]]  = LOOKUP[12];
        ints2[LOOKUP[6]]  = LOOKUP[12];
        ints2[LOOKUP[12]] = LOOKUP[12];
        ints2[LOOKUP[13]] = LOOKUP[5];
        ints2[LOOKUP[14]] = LOOKUP[5];
        ints2[LOOKUP[15]] = LOOKUP[3];
        ints2[LOOKUP[16]] = LOOKUP[3];
        ints2[LOOKUP[17]] = LOOKUP[1];
        ints2[LOOKUP[18]] = LOOKUP[6];
        ints2[LOOKUP[19]] = LOOKUP[6];
        ints2[LOOKUP[20]] = LOOKUP[6];
        ints2[LOOKUP[8]]  = LOOKUP[9];
        // The public fields get new arrays on each run, so earlier references to the old tables
        // keep their old contents.
        cachedInts1 = ints2;
    }

    // Fills the shared integer table read by the rest of the class.
    private static void initValues() {
        // The size 45 covers the highest index that cinitclone reads, 44.
        values = new int[45];
        // Each entry is computed at run time from string lengths and integer arithmetic. A new
        // value must still fit the lengths and indices that cinitclone takes from it.
        values[0] = "  ".length() & ~"  ".length();
        values[1] = 40 ^ 44;
        values[2] = 131 ^ 191;
        values[3] = "   ".length();
        values[4] = 26 ^ 4;
        values[5] = "  ".length();
        values[6] = 102 ^ 90 ^ 172 ^ 149;
        values[7] = -(3 + 49 - -110 + 25 ^ 121 + 105 - 218 + 182);
        values[8] = 131 ^ 159 ^ 23 ^ 4;
        values[9] = " ".length();
        values[10] = 8 ^ 24;
        values[11] = 66 ^ 5 ^ 49 ^ 111;
        values[12] = 124 ^ 116 ^ 88 ^ 86;
        values[13] = 152 ^ 159;
        values[14] = 0 ^ 8;
        values[15] = 21 ^ 28;
        values[16] = 114 ^ 120;
        values[17] = 85 ^ 94;
        values[18] = 32 ^ 44;
        values[19] = 187 ^ 182;
        values[20] = 35 ^ 45;
        values[21] = 79 ^ 94;
        values[22] = 124 ^ 110;
        values[23] = 72 ^ 119 ^ 131 ^ 175;
        values[24] = 28 ^ 68 ^ 33 ^ 109;
        values[25] = 108 ^ 121;
        values[26] = 185 ^ 175;
        values[27] = 195 ^ 196 ^ 176 ^ 160;
        values[28] = 42 ^ 50;
        values[29] = 33 ^ 4;
        values[30] = 233 + 203 - 341 + 152 ^ 90 + 137 - 60 + 28;
        values[31] = 26 ^ 81;
        values[32] = 170 ^ 128 ^ 4 ^ 71;
        values[33] = 72 + 7 - 69 + 117;
        values[34] = 123 + 30 - 70 + 59;
        values[35] = 97 + 119 - 118 + 36 + (197 ^ 156) - (56 + 38 - 52 + 157) + (118 + 23 - 51 + 51);
        values[36] = 73 + 19 - -56 + 47;
        values[37] = "  ".length() + (113 + 134 - 179 + 127) - " ".length() + (111 ^ 122);
        values[38] = 39 + 169 - 114 + 138;
        values[39] = 66 + 146 - 113 + 156;
        values[40] = -(~588 & 12015) & (~576 & 12287);
        values[41] = -(84 + 40 - 111 + 184) & (~22528 & 23031);
        values[42] = ~22049 & 22371;
        values[43] = ~7300 & 7645;
        values[44] = -(~14640 & 16309) & (~20481 & 22519);
    }
}
