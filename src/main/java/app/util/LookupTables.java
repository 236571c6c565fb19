/*
 * Builds a pool of 65 int constants, then fills seven int arrays from it, using pool entries both
 * as slot indices and as stored values, and publishes them as TABLE_0 to TABLE_6. Loading the
 * class runs the whole chain once: initTable fills the private array, initLookupTable points
 * LOOKUP at it, and cinitclone reads only LOOKUP. LOOKUP and the TABLE_ fields are not declared
 * here, so they resolve through LookupTablesBase.
 */
package app.util;

public class LookupTables extends LookupTablesBase {

    // The pool, as initTable names it
    private static int[] table;

    static {
        // Any exception in this chain, such as an index outside an array, fails class
        // initialization, and later uses of the class then fail as well.
        cinitclone();
    }

    // Fills the pool and hands it on as LOOKUP, the name cinitclone reads.
    private static void initLookupTable() {
        initTable();
        // This copies the reference, so LOOKUP and table are one array and a later write to either
        // shows in both.
        LOOKUP = table;
    }

    /**
     * Being public, a further call rebuilds the pool and swaps all seven TABLE_ fields for new
     * arrays, while code holding the old arrays keeps them.
     */
    public static void cinitclone() {
        // Must come first, because every size, index and value below is read from the pool.
        initLookupTable();

        // Each table is built in a local array first and published once filled
        int[] table0 = new int[LOOKUP[18]];
        table0[LOOKUP[2]] = LOOKUP[2];
        table0[LOOKUP[1]] = LOOKUP[1];
        table0[LOOKUP[16]] = LOOKUP[1];
        table0[LOOKUP[21]] = LOOKUP[47];
        table0[LOOKUP[10]] = LOOKUP[47];
        table0[LOOKUP[7]] = LOOKUP[9];
        table0[LOOKUP[15]] = LOOKUP[9];
        TABLE_0 = table0;

        // Same pairing as TABLE_0, with the pairs drawing on entries 3, 11 and 48.
        int[] table1 = new int[LOOKUP[18]];
        table1[LOOKUP[2]] = LOOKUP[2];
        table1[LOOKUP[1]] = LOOKUP[3];
        table1[LOOKUP[16]] = LOOKUP[3];
        table1[LOOKUP[21]] = LOOKUP[11];
        table1[LOOKUP[10]] = LOOKUP[11];
        table1[LOOKUP[7]] = LOOKUP[48];
        table1[LOOKUP[15]] = LOOKUP[48];
        TABLE_1 = table1;

        // Only two pool values appear here, with LOOKUP[1] in slots LOOKUP[16], [10] and [15].
        int[] table2 = new int[LOOKUP[18]];
        table2[LOOKUP[2]] = LOOKUP[2];
        table2[LOOKUP[1]] = LOOKUP[2];
        table2[LOOKUP[16]] = LOOKUP[1];
        table2[LOOKUP[21]] = LOOKUP[2];
        table2[LOOKUP[10]] = LOOKUP[1];
        table2[LOOKUP[7]] = LOOKUP[2];
        table2[LOOKUP[15]] = LOOKUP[1];
        TABLE_2 = table2;

        // From here each slot takes its own pool entry; this table uses entries 23 to 28 in order.
        int[] table3 = new int[LOOKUP[18]];
        table3[LOOKUP[2]] = LOOKUP[2];
        table3[LOOKUP[1]] = LOOKUP[23];
        table3[LOOKUP[16]] = LOOKUP[24];
        table3[LOOKUP[21]] = LOOKUP[25];
        table3[LOOKUP[10]] = LOOKUP[26];
        table3[LOOKUP[7]] = LOOKUP[27];
        table3[LOOKUP[15]] = LOOKUP[28];
        TABLE_3 = table3;

        int[] table4 = new int[LOOKUP[18]];
        // Tables 4 to 6 store LOOKUP[5] in slot LOOKUP[2], where tables 0 to 3 store LOOKUP[2].
        table4[LOOKUP[2]] = LOOKUP[5];
        table4[LOOKUP[1]] = LOOKUP[42];
        table4[LOOKUP[16]] = LOOKUP[49];
        table4[LOOKUP[21]] = LOOKUP[50];
        table4[LOOKUP[10]] = LOOKUP[51];
        table4[LOOKUP[7]] = LOOKUP[52];
        table4[LOOKUP[15]] = LOOKUP[53];
        TABLE_4 = table4;

        int[] table5 = new int[LOOKUP[18]];
        table5[LOOKUP[2]] = LOOKUP[5];
        table5[LOOKUP[1]] = LOOKUP[54];
        table5[LOOKUP[16]] = LOOKUP[38];
        table5[LOOKUP[21]] = LOOKUP[55];
        table5[LOOKUP[10]] = LOOKUP[56];
        table5[LOOKUP[7]] = LOOKUP[57];
        table5[LOOKUP[15]] = LOOKUP[58];
        TABLE_5 = table5;

        int[] table6 = new int[LOOKUP[18]];
        table6[LOOKUP[2]] = LOOKUP[5];
        table6[LOOKUP[1]] = LOOKUP[59];
        table6[LOOKUP[16]] = LOOKUP[60];
        table6[LOOKUP[21]] = LOOKUP[61];
        table6[LOOKUP[10]] = LOOKUP[62];
        table6[LOOKUP[7]] = LOOKUP[63];
        table6[LOOKUP[15]] = LOOKUP[64];
        TABLE_6 = table6;
    }


    // Fills the shared lookup table with its 65 constant entries.
    private static void initTable() {
        // The length must reach the highest index cinitclone reads, LOOKUP[64].
        table = new int[65];
        table[0] = 0x95 ^ 0x8E ^ (0x55 ^ 0x5A);
        table[1] = " ".length();
        // Java binds + and - tighter than &, and & tighter than ^, so each side of this & is
        // evaluated in full first.
        table[2] = (0xE1 ^ 0x9C ^ (0x80 ^ 0xBC)) & (2 + 45 - -68 + 86 ^ 82 + 54 - 65 + 65 ^ -" ".length());
        table[3] = 0x7B ^ 0x72;
        table[4] = 0x42 ^ 0x5E;
        table[5] = -" ".length();
        table[6] = -"  ".length();
        table[7] = 0x3E ^ 0x25 ^ (0x28 ^ 0x36);
        // Both sums are computed before the single ^ combines them.
        table[8] = 34 + 123 - 58 + 74 ^ 43 + 77 - -3 + 64;
        table[9] = 0x28 ^ 0x33;
        table[10] = 0x79 ^ 0x7D;
        table[11] = 0x84 ^ 0x9B ^ (0x40 ^ 0x55);
        table[12] = 0x5F ^ 0x4F;
        table[13] = 9 + 108 - 50 + 96 ^ 133 + 111 - 119 + 53;
        table[14] = 39 + 109 - 118 + 114 ^ 13 + 82 - 7 + 47;
        table[15] = 0x76 ^ 0x70;
        table[16] = "  ".length();
        table[17] = 0x60 ^ 0x4E;
        table[18] = 149 + 26 - 140 + 144 ^ 55 + 127 - 161 + 159;
        table[19] = 0xF ^ 2;
        table[20] = 0x25 ^ 0x2A;
        table[21] = "   ".length();
        table[22] = 60 + 80 - 9 + 63;
        table[23] = 0xAE ^ 0x9D ^ (0x24 ^ 0x49);
        table[24] = 0xD ^ 0x7F;
        table[25] = 0xA1 ^ 0xC2;
        table[26] = 0x55 ^ 0x2E ^ (0x30 ^ 0x26);
        table[27] = 0x10 ^ 0x3E ^ (0x37 ^ 0x70);
        table[28] = 7 ^ 0x70;
        table[29] = (0x4F ^ 0x13) + (0x52 ^ 0x6E) - (0x3C ^ 7) + (0x1F ^ 0x4E);
        table[30] = 0x36 ^ 0x4A;
        table[31] = 0x7D ^ 0;
        table[32] = 0x5E ^ 0x3E ^ (0xDB ^ 0xB3);
        table[33] = 0x16 ^ 0x45 ^ (0x73 ^ 0x32);
        table[34] = 0x96 ^ 0x8C;
        table[35] = 0x5D ^ 0x65;
        table[36] = 0xCF ^ 0x86;
        table[37] = -(~0x5012 & 0x5296) & (~0x4840 & 0x4BEF);
        table[38] = 114 + 68 - 153 + 113 ^ 97 + 151 - 133 + 73;
        table[39] = 0x2F ^ 0x32;
        table[40] = (0xD2 ^ 0x85) + (46 + 109 - 147 + 182) - (82 + 88 - 139 + 124) + (0xC2 ^ 0x98);
        table[41] = 0x9B ^ 0x85;
        table[42] = 0x19 ^ 0x13 ^ (0x26 ^ 4);
        table[43] = (0xA ^ 0x73) + (0x14 ^ 0xB) - (0x31 ^ 0x37) + (0x2E ^ 0x6D);
        table[44] = 0xFF ^ 0xC0;
        table[45] = 0x29 ^ 6;
        table[46] = 90 + 27 - 115 + 163 ^ 131 + 15 - -27 + 16;
        table[47] = 0xCE ^ 0x86;
        table[48] = 0x3A ^ 0x58 ^ (0x14 ^ 0x7D);
        table[49] = 0x92 ^ 0xA3;
        table[50] = 0x2B ^ 0x20 ^ (0xBC ^ 0x8D);
        table[51] = 0x35 ^ 0x76;
        table[52] = 0x2E ^ 8 ^ (0x73 ^ 0x19);
        table[53] = 0xC3 ^ 0x96;
        table[54] = 0x96 ^ 0xAA ^ (0x98 ^ 0x8D);
        table[55] = 0x86 ^ 0xBD;
        table[56] = 0xC6 ^ 0x82;
        table[57] = 0x8A ^ 0x84 ^ (0x43 ^ 0);
        table[58] = 0xDD ^ 0x8B;
        // The & binds before ^, so only the bracket just before ~ is masked, and that result is
        // XORed onto 0x94 ^ 0xBE.
        table[59] = 0x94 ^ 0xBE ^(0xB3 ^ 0x84) & ~(0x97 ^ 0xA0);
        table[60] = 0x24 ^ 0x17;
        table[61] = 0x36 ^ 0x1E ^ (0xA8 ^ 0xBC);
        table[62] = " ".length() ^ (0xF0 ^ 0xB4);
        table[63] = 0xB ^ 0x45;
        table[64] = 0xE ^ 0x58 ^ " ".length();
    }
}
