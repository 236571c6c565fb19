/*
 * Builds three lookup arrays of small constants once, when the class is first initialized. The
 * static block registers the class through Static.regClass(0) and then runs cinitclone. cinitclone
 * calls fillTable to compute a 42-entry int table, then uses those entries both as array sizes and
 * indices and as the values stored in byteValues, firstInts and secondInts. Instances only read
 * table[0] for their buffer length. clears drops the table, so it must only be called once no more
 * instances will be constructed.
 */
package app.util;

import app.Static;

public final class ConstantTable {
    /**
     * Its length is fixed at construction from table[0], which is 3 because "   " has three
     * characters.
     */
    public int[] buffer;
    /**
     * Written by fillTable, read by the constructor and cinitclone, and set to null by clears.
     */
    private static int[] table;
    // the three tables cinitclone builds
    public static byte[] byteValues;
    public static int[] firstInts;
    public static int[] secondInts;

    /**
     * Reads table[0] at construction time, so a constructor call after clears throws
     * NullPointerException.
     */
    public ConstantTable() {
        this.buffer = new int[table[0]];
    }

    static {
        // regClass runs before cinitclone, so the three public arrays are still null while it
        // executes.
        Static.regClass(0);
        cinitclone();
    }

    // Fills the lookup table with the constants used by cinitclone.
    private static void fillTable() {
        // Every entry comes from a constant expression. Java binds + and - tighter than ^, and &
        // tighter than ^, so an expression like a + b ^ c + d means (a + b) ^ (c + d).
        table = new int[42];
        // String lengths give the small entries directly: table[0] is 3, table[3] is 1 and
        // table[4] is 2.
        table[0] = "   "
                .length();
        table[1] = 78
                + 132 - 159 + 139 ^ 131 + 78 - 203 + 161;
        table[2] = (3
                ^ 0x46) & ~(0x45 ^ 0);
        table[3] = " "
                .length();
        table[4] = "  "
                .length();
        table[5] = 0x1a
                ^ 0x1e;
        table[6] = 0xbd
                ^ 0xa0 ^ (0x91 ^ 0x89);
        table[7] = 115
                + 43 - 134 + 122 ^ 146 + 131 - 147 + 18;
        table[8] = 0x7d
                ^ 0x7a;
        table[9] = 24
                + 109 - 48 + 44 ^ 74 + 106 - 144 + 101;
        table[10] = 0xa4
                ^ 0xad;
        table[11] = 0xe
                ^ 0x3d ^ (0xbf ^ 0x86);
        table[12] = 38
                + 146 - 143 + 136 ^ 121 + 107 - 189 + 147;
        table[13] = 55
                + 51 - -49 + 19 ^ 161 + 91 - 145 + 55;
        table[14] = 173
                + 36 - 158 + 149 ^ 24 + 123 - 59 + 109;
        table[15] = 0x32
                ^ 0x72 ^ (0xe1 ^ 0xaf);
        table[16] = 0x43
                ^ 0x4c;
        table[17] = 0x93
                ^ 0x83;
        table[18] = 0x13
                ^ 0x29 ^ (0x3f ^ 0x14);
        table[19] = 0x49
                ^ 0x5b;
        table[20] = 0x91
                ^ 0x82;
        table[21] = 0x78
                ^ 0x59 ^ (0xaf ^ 0x9a);
        table[22] = 0x1c
                ^ 9;
        table[23] = 0x50
                ^ 0x46;
        table[24] = 0x71
                ^ 0x66;
        table[25] = 109
                + 51 - 106 + 91 ^ 4 + 78 - 6 + 61;
        table[26] = 0x61
                ^ 0x44;
        table[27] = 0xa5
                ^ 0x80 ^ (0x15 ^ 4);
        table[28] = 0x17
                ^ 0x5c;
        table[29] = 0x41
                ^ 0x28;
        table[30] = (0x52
                ^ 0x3b) + (0xda ^ 0xb8) - (80 + 2 - 2 + 60) + (0x35 ^ 0x75);
        table[31] = 29
                + 46 - -26 + 41;
        table[32] = (0x10
                ^ 0x68) + (0xc9 ^ 0xa6) - (61 + 29 - 39 + 109) + (0x3f ^ 0x61);
        table[33] = 128
                + 74 - 137 + 130;
        table[34] = 100
                + 161 - 128 + 84;
        table[35] = 47
                + 148 - 172 + 133 + (89 + 161 - 220 + 142) - (~0x6010 & 0x613f) + (28 + 124 - 130 + 185);
        table[36] = (0x47
                ^ 0x73) + (0x68 ^ 0x67) - " ".length() + (22 + 93 - 68 + 142);
        // The unary minus negates only the first parenthesized mask, and that result is then ANDed
        // with the second mask.
        table[37] = -(~0x84
                & 0x7ac5) & (~0x20 & 0x7b7d);
        table[38] = ~0x784c
                & 0x797f;
        table[39] = -(~0x902
                & 0x5b3f) & (~0x2001 & 0x737f);
        table[40] = -(~0x504
                & 0x3da7) & (~0x200 & 0x3bfb);
        table[41] = ~0x3405
                & 0x3577;
    }

    /**
     * fillTable must run first, because every array size and index below is read from table.
     * Calling this method again rebuilds all three arrays and replaces the previous references.
     */
    public static void cinitclone() {
        fillTable();
        // Each store uses a table entry as its index. An index outside the array length throws
        // ArrayIndexOutOfBoundsException, which during static initialization surfaces as
        // ExceptionInInitializerError.
        byteValues = new byte[table[1]];
        // The stored bytes are cast from table[2], table[3] or table[4]. Slots that are never
        // assigned keep the default value zero.
        byteValues[table[2]] = (byte) table[2];
        byteValues[table[3]] = (byte) table[3];
        byteValues[table[4]] = (byte) table[4];
        byteValues[table[0]] = (byte) table[3];
        byteValues[table[5]] = (byte) table[2];
        byteValues[table[6]] = (byte) table[3];
        byteValues[table[7]] = (byte) table[4];
        byteValues[table[8]] = (byte) table[3];
        byteValues[table[9]] = (byte) table[2];
        byteValues[table[10]] = (byte) table[3];
        byteValues[table[11]] = (byte) table[4];
        byteValues[table[12]] = (byte) table[3];
        byteValues[table[13]] = (byte) table[2];
        byteValues[table[14]] = (byte) table[3];
        byteValues[table[15]] = (byte) table[4];
        byteValues[table[16]] = (byte) table[3];
        byteValues[table[17]] = (byte) table[2];
        byteValues[table[18]] = (byte) table[3];
        byteValues[table[19]] = (byte) table[4];
        byteValues[table[20]] = (byte) table[3];
        byteValues[table[21]] = (byte) table[2];
        byteValues[table[22]] = (byte) table[3];
        byteValues[table[23]] = (byte) table[4];
        byteValues[table[24]] = (byte) table[3];
        byteValues[table[25]] = (byte) table[2];
        // Sized by table[19]. Apart from slot table[2], which gets table[2], the values come from
        // table[16] and table[26] through table[41].
        firstInts = new int[table[19]];
        firstInts[table[2]] = table[2];
        firstInts[table[3]] = table[16];
        firstInts[table[4]] = table[26];
        firstInts[table[0]] = table[27];
        firstInts[table[5]] = table[28];
        firstInts[table[6]] = table[29];
        firstInts[table[7]] = table[30];
        firstInts[table[8]] = table[31];
        firstInts[table[9]] = table[32];
        firstInts[table[10]] = table[33];
        firstInts[table[11]] = table[34];
        firstInts[table[12]] = table[35];
        firstInts[table[13]] = table[36];
        firstInts[table[14]] = table[37];
        firstInts[table[15]] = table[38];
        firstInts[table[16]] = table[39];
        firstInts[table[17]] = table[40];
        firstInts[table[18]] = table[41];
        // Sized by table[17]. Its last assignment uses index table[16].
        secondInts = new int[table[17]];
        secondInts[table[2]] = table[2];
        secondInts[table[3]] = table[2];
        secondInts[table[4]] = table[2];
        secondInts[table[0]] = table[8];
        secondInts[table[5]] = table[7];
        secondInts[table[6]] = table[7];
        secondInts[table[7]] = table[7];
        secondInts[table[8]] = table[4];
        secondInts[table[9]] = table[4];
        secondInts[table[10]] = table[0];
        secondInts[table[11]] = table[0];
        secondInts[table[12]] = table[5];
        secondInts[table[13]] = table[6];
        secondInts[table[14]] = table[6];
        secondInts[table[15]] = table[6];
        secondInts[table[16]] = table[3];
    }

    /**
     * Afterwards the three arrays stay usable, but new instances cannot be created until
     * cinitclone runs again.
     */
    public static void clears() {
        table = null;
    }
}
