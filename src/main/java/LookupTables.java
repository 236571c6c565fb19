public class LookupTables extends LookupTablesBase {

    public static void cinitclone() {
        // Runs before any LOOKUP read below, since every array size, index and stored value in
        // this method comes from LOOKUP.
        initLookupTable();

        // Each table is built in a local array first and published once filled
        int[] table0 = new int[LOOKUP[18]];
        // In this table and the next, the slot pairs LOOKUP[1]/[16], [21]/[10] and [7]/[15] each
        // hold one shared value.
        table0[LOOKUP[2]] = LOOKUP[2];
        table0[LOOKUP[1]] = LOOKUP[1];
        table0[LOOKUP[16]] = LOOKUP[1];
        table0[LOOKUP[21]] = LOOKUP[47];
        table0[LOOKUP[10]] = LOOKUP[47];
        table0[LOOKUP[7]] = LOOKUP[9];
        table0[LOOKUP[15]] = LOOKUP[9];
        TABLE_0 = table0;

        int[] table1 = new int[LOOKUP[18]];
        table1[LOOKUP[2]] = LOOKUP[2];
        table1[LOOKUP[1]] = LOOKUP[3];
        table1[LOOKUP[16]] = LOOKUP[3];
        table1[LOOKUP[21]] = LOOKUP[11];
        table1[LOOKUP[10]] = LOOKUP[11];
        table1[LOOKUP[7]] = LOOKUP[48];
        table1[LOOKUP[15]] = LOOKUP[48];
        TABLE_1 = table1;

        int[] table2 = new int[LOOKUP[18]];
        table2[LOOKUP[2]] = LOOKUP[2];
        table2[LOOKUP[1]] = LOOKUP[2];
        table2[LOOKUP[16]] = LOOKUP[1];
        table2[LOOKUP[21]] = LOOKUP[2];
        table2[LOOKUP[10]] = LOOKUP[1];
        table2[LOOKUP[7]] = LOOKUP[2];
        table2[LOOKUP[15]] = LOOKUP[1];
        TABLE_2 = table2;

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
}
