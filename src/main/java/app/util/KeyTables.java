/*
 * Builds seven fixed int tables once, when the class initializes, and publishes them through the
 * static KEYS and TABLE0 to TABLE6 fields. The static block calls initKeyTables, which first runs
 * loadKeys so that fillTable creates the 65-entry pool and KEYS points at it; only after that are
 * entries read. Every index and every value in the tables is looked up in KEYS rather than written
 * as a literal.
 */
package app.util;

public class KeyTables extends KeyTableBase {

    // The pool, as fillTable names it
    private static int[] constants;

    static {
        // Runs during class initialization, so the tables are set before any other static member
        // of this class is used.
        initKeyTables();
    }

    // Fills the pool and hands it on as KEYS, the name initKeyTables reads.
    private static void loadKeys() {
        fillTable();
        // Must come after fillTable, since before it constants is null or an older array. Each
        // call allocates a fresh array, so a later initKeyTables call republishes a new KEYS.
        KEYS = constants;
    }

    // Builds seven int lookup tables from the KEYS constant array and stores each in its own static field.
    public static void initKeyTables() {
        // Has to come first, because every index below dereferences KEYS and a null KEYS would
        // throw NullPointerException.
        loadKeys();

        // Table 0
        int[] table0 = new int[KEYS[18]];
        table0[KEYS[2]] = KEYS[2];
        table0[KEYS[1]] = KEYS[1];
        table0[KEYS[16]] = KEYS[1];
        table0[KEYS[21]] = KEYS[47];
        table0[KEYS[10]] = KEYS[47];
        table0[KEYS[7]] = KEYS[9];
        table0[KEYS[15]] = KEYS[9];
        // Each table is filled in a local and assigned to its field only once all seven slots are
        // set.
        TABLE0 = table0;

        // Table 1
        int[] table1 = new int[KEYS[18]];
        table1[KEYS[2]] = KEYS[2];
        table1[KEYS[1]] = KEYS[3];
        table1[KEYS[16]] = KEYS[3];
        table1[KEYS[21]] = KEYS[11];
        table1[KEYS[10]] = KEYS[11];
        table1[KEYS[7]] = KEYS[48];
        table1[KEYS[15]] = KEYS[48];
        TABLE1 = table1;

        // Table 2
        int[] table2 = new int[KEYS[18]];
        table2[KEYS[2]] = KEYS[2];
        table2[KEYS[1]] = KEYS[2];
        table2[KEYS[16]] = KEYS[1];
        table2[KEYS[21]] = KEYS[2];
        table2[KEYS[10]] = KEYS[1];
        table2[KEYS[7]] = KEYS[2];
        table2[KEYS[15]] = KEYS[1];
        TABLE2 = table2;

        // Table 3
        int[] table3 = new int[KEYS[18]];
        table3[KEYS[2]] = KEYS[2];
        table3[KEYS[1]] = KEYS[23];
        table3[KEYS[16]] = KEYS[24];
        table3[KEYS[21]] = KEYS[25];
        table3[KEYS[10]] = KEYS[26];
        table3[KEYS[7]] = KEYS[27];
        table3[KEYS[15]] = KEYS[28];
        TABLE3 = table3;

        // Table 4
        int[] table4 = new int[KEYS[18]];
        table4[KEYS[2]] = KEYS[5];
        table4[KEYS[1]] = KEYS[42];
        table4[KEYS[16]] = KEYS[49];
        table4[KEYS[21]] = KEYS[50];
        table4[KEYS[10]] = KEYS[51];
        table4[KEYS[7]] = KEYS[52];
        table4[KEYS[15]] = KEYS[53];
        TABLE4 = table4;

        // Table 5
        int[] table5 = new int[KEYS[18]];
        table5[KEYS[2]] = KEYS[5];
        table5[KEYS[1]] = KEYS[54];
        table5[KEYS[16]] = KEYS[38];
        table5[KEYS[21]] = KEYS[55];
        table5[KEYS[10]] = KEYS[56];
        table5[KEYS[7]] = KEYS[57];
        table5[KEYS[15]] = KEYS[58];
        TABLE5 = table5;

        // Table 6
        int[] table6 = new int[KEYS[18]];
        table6[KEYS[2]] = KEYS[5];
        table6[KEYS[1]] = KEYS[59];
        table6[KEYS[16]] = KEYS[60];
        table6[KEYS[21]] = KEYS[61];
        table6[KEYS[10]] = KEYS[62];
        table6[KEYS[7]] = KEYS[63];
        table6[KEYS[15]] = KEYS[64];
        TABLE6 = table6;
    }

    // Fills the shared lookup table of integer constants.
    private static void fillTable() {
        // Size 65 covers indices 0 to 64; the highest index initKeyTables reads is KEYS[64].
        constants = new int[65];
        constants[0] = 20;
        constants[1] = 1;
        constants[2] = 0;
        constants[3] = 9;
        constants[4] = 28;
        constants[5] = -1;
        constants[6] = -2;
        constants[7] = 5;
        constants[8] = 22;
        constants[9] = 27;
        constants[10] = 4;
        constants[11] = 10;
        constants[12] = 16;
        constants[13] = 17;
        constants[14] = 23;
        constants[15] = 6;
        constants[16] = 2;
        constants[17] = 46;
        constants[18] = 7;
        constants[19] = 13;
        constants[20] = 15;
        constants[21] = 3;
        constants[22] = 194;
        constants[23] = 94;
        constants[24] = 114;
        constants[25] = 99;
        constants[26] = 109;
        constants[27] = 105;
        constants[28] = 119;
        constants[29] = 174;
        constants[30] = 124;
        constants[31] = 125;
        constants[32] = 8;
        constants[33] = 18;
        constants[34] = 26;
        constants[35] = 56;
        constants[36] = 73;
        constants[37] = 300;
        constants[38] = 50;
        constants[39] = 29;
        constants[40] = 212;
        constants[41] = 30;
        constants[42] = 40;
        constants[43] = 213;
        constants[44] = 63;
        constants[45] = 47;
        constants[46] = 24;
        constants[47] = 72;
        constants[48] = 11;
        constants[49] = 49;
        constants[50] = 58;
        constants[51] = 67;
        constants[52] = 76;
        constants[53] = 85;
        constants[54] = 41;
        constants[55] = 59;
        constants[56] = 68;
        constants[57] = 77;
        constants[58] = 86;
        constants[59] = 42;
        constants[60] = 51;
        constants[61] = 60;
        constants[62] = 69;
        constants[63] = 78;
        constants[64] = 87;
    }
}
