/*
 * Builds eight int keys and two lookup arrays from a fixed pool of 36 constants, all kept in
 * static fields shared by every caller. The static block registers the class and then calls
 * cinitclone. cinitclone fills the pool through initBaseTable, copies eight pool entries into the
 * keys, and builds tableRows and colors, using pool entries both as indices and as stored values.
 * clears zeroes the keys and nulls all three arrays. A later cinitclone call rebuilds everything,
 * because it refills the pool first.
 */
package util;

import app.Static;

/**
 * Tables by background type: a row of four entries (tableRows) and the colour the screens are
 * filled with (colors); with eight int keys, all built from the private pool. Every field is
 * static and writable, so all callers share one copy.
 */
public final class BackgroundTables {
   /**
    * Each key is a plain copy of one pool entry, set in cinitclone and reset to zero by clears.
    */
   public static int keyA;
   public static int keyB;
   public static int keyC;
   public static int keyD;
   public static int keyE;
   public static int keyF;
   public static int keyG;
   public static int keyH;
   /**
    * The outer length is baseTable[0], and every row built in cinitclone has baseTable[9] columns.
    * Any outer slot that cinitclone does not assign stays null.
    */
   public static int[][] tableRows;
   /**
    * Has the same length as the outer tableRows array, and cinitclone fills it at exactly the
    * indices it uses as tableRows slots. So each assigned row has one matching entry here.
    */
   public static int[] colors;
   /**
    * Read only by cinitclone, and null after clears.
    */
   private static int[] baseTable;

   // Fills the constant pool that the keys and tables are built from.
   private static void initBaseTable() {
      // The size matches the highest index read later, 35. Every entry is a fixed expression, so
      // each call refills the pool with the same values.
      baseTable = new int[36];
      baseTable[0] = 3 ^ 25 ^ 88 ^ 83;
      baseTable[1] = 134 ^ 146;
      baseTable[2] = 72 ^ 106 ^ 106 ^ 80;
      baseTable[3] = 148 ^ 176 ^ 152 ^ 157;
      baseTable[4] = 91 + 152 - 142 + 59 ^ 75 + 72 - 95 + 80;
      baseTable[5] = 118 + 44 - 154 + 228 ^ 55 + 190 - 238 + 189;
      baseTable[6] = "   ".length();
      baseTable[7] = 61 ^ 59;
      baseTable[8] = (250 ^ 167) & ~(14 ^ 83);
      baseTable[9] = 144 ^ 148;
      baseTable[10] = " ".length();
      baseTable[11] = "  ".length();
      baseTable[12] = 69 ^ 119 ^ 18 ^ 37;
      baseTable[13] = -" ".length();
      baseTable[14] = 5 ^ 2;
      baseTable[15] = 57 ^ 28 ^ 125 ^ 80;
      baseTable[16] = 5 + 56 - -62 + 20 ^ 28 + 110 - 77 + 73;
      baseTable[17] = 76 ^ 15 ^ 138 ^ 195;
      baseTable[18] = 180 ^ 189 ^ "  ".length();
      baseTable[19] = 20 ^ 24;
      baseTable[20] = 93 ^ 14 ^ 24 ^ 70;
      baseTable[21] = 31 + 115 - 132 + 145 ^ 92 + 131 - 192 + 114;
      baseTable[22] = 147 ^ 156;
      baseTable[23] = 135 + 158 - 134 + 27 ^ 106 + 73 - 163 + 154;
      baseTable[24] = ~17681 & 5631999;
      baseTable[25] = ~28419 & 4780027;
      baseTable[26] = -(~1296 & 27997) & (~1313 & 1080701);
      baseTable[27] = -(~1474 & 13771) & (~3074 & 2097151);
      baseTable[28] = ~1537 & 10542841;
      baseTable[29] = -(~6612 & 31221) & (~536 & 2551806);
      baseTable[30] = ~17604 & 1531084;
      baseTable[31] = -(131 ^ 199) & (~16384 & 16777215);
      baseTable[32] = -(~8361 & 8639) & (~16896 & 1302463);
      baseTable[33] = -(41 ^ 106) & (~264 & 4882431);
      baseTable[34] = -(~524 & 28670) & (~512 & 3047419);
      baseTable[35] = -(~24096 & 24428) & (~1072 & 4354047);
   }

   /**
    * Each call allocates new arrays and replaces the fields. A caller still holding an array from
    * an earlier call keeps the old one and does not see the new one.
    */
   public static void cinitclone() {
      // This must come first, because every later line reads baseTable. After clears the pool is
      // null, and any read of it would throw NullPointerException.
      initBaseTable();
      // Each key takes one fixed pool entry, assigned in no particular key order.
      keyB = baseTable[0];
      keyF = baseTable[1];
      keyG = baseTable[2];
      keyC = baseTable[3];
      keyE = baseTable[4];
      keyD = baseTable[5];
      keyH = baseTable[6];
      keyA = baseTable[7];
      // tableRows and colors both take their length from baseTable[0]. Every slot and column
      // index below comes from the pool, so a pool value out of range throws
      // ArrayIndexOutOfBoundsException during class initialisation.
      tableRows = new int[baseTable[0]][];
      // Slot baseTable[8] gets a row of the common width, left at Java's default of zero in every
      // column.
      tableRows[baseTable[8]] = new int[baseTable[9]];
      // From here on, each row is filled in a local array at the same four column indices,
      // baseTable[8], [10], [11] and [6], and only then stored. So the assigning line never places
      // a partly filled row.
      int slot = baseTable[10];
      int[] row1 = new int[baseTable[9]];
      row1[baseTable[8]] = baseTable[10];
      row1[baseTable[10]] = baseTable[10];
      row1[baseTable[11]] = baseTable[10];
      row1[baseTable[6]] = baseTable[10];
      tableRows[slot] = row1;
      // Like slot baseTable[8], slot baseTable[11] gets a row that stays all zeros.
      tableRows[baseTable[11]] = new int[baseTable[9]];
      int slot1 = baseTable[6];
      int[] row2 = new int[baseTable[9]];
      row2[baseTable[8]] = baseTable[11];
      row2[baseTable[10]] = baseTable[11];
      row2[baseTable[11]] = baseTable[11];
      row2[baseTable[6]] = baseTable[11];
      tableRows[slot1] = row2;
      int slot2 = baseTable[9];
      int[] row3 = new int[baseTable[9]];
      row3[baseTable[8]] = baseTable[6];
      row3[baseTable[10]] = baseTable[6];
      row3[baseTable[11]] = baseTable[6];
      row3[baseTable[6]] = baseTable[6];
      tableRows[slot2] = row3;
      // The earlier filled rows repeat one value in all four columns. From row4 on, rows mix
      // values, and baseTable[13], which is minus the length of a one-space string, often fills
      // the remaining columns.
      int slot3 = baseTable[12];
      int[] row4 = new int[baseTable[9]];
      row4[baseTable[8]] = baseTable[9];
      row4[baseTable[10]] = baseTable[13];
      row4[baseTable[11]] = baseTable[13];
      row4[baseTable[6]] = baseTable[9];
      tableRows[slot3] = row4;
      int slot4 = baseTable[7];
      int[] row5 = new int[baseTable[9]];
      row5[baseTable[8]] = baseTable[12];
      row5[baseTable[10]] = baseTable[12];
      row5[baseTable[11]] = baseTable[12];
      row5[baseTable[6]] = baseTable[13];
      tableRows[slot4] = row5;
      int slot5 = baseTable[14];
      int[] row6 = new int[baseTable[9]];
      row6[baseTable[8]] = baseTable[7];
      row6[baseTable[10]] = baseTable[7];
      row6[baseTable[11]] = baseTable[7];
      row6[baseTable[6]] = baseTable[12];
      tableRows[slot5] = row6;
      int slot6 = baseTable[15];
      int[] row7 = new int[baseTable[9]];
      row7[baseTable[8]] = baseTable[14];
      row7[baseTable[10]] = baseTable[14];
      row7[baseTable[11]] = baseTable[13];
      row7[baseTable[6]] = baseTable[13];
      tableRows[slot6] = row7;
      // row8 keeps baseTable[15] in its first three columns and baseTable[14] in the last column.
      int slot7 = baseTable[16];
      int[] row8 = new int[baseTable[9]];
      row8[baseTable[8]] = baseTable[15];
      row8[baseTable[10]] = baseTable[15];
      row8[baseTable[11]] = baseTable[15];
      row8[baseTable[6]] = baseTable[14];
      tableRows[slot7] = row8;
      int slot8 = baseTable[17];
      int[] row9 = new int[baseTable[9]];
      row9[baseTable[8]] = baseTable[16];
      row9[baseTable[10]] = baseTable[13];
      row9[baseTable[11]] = baseTable[13];
      row9[baseTable[6]] = baseTable[15];
      tableRows[slot8] = row9;
      int slot9 = baseTable[18];
      int[] row10 = new int[baseTable[9]];
      row10[baseTable[8]] = baseTable[17];
      row10[baseTable[10]] = baseTable[13];
      row10[baseTable[11]] = baseTable[13];
      row10[baseTable[6]] = baseTable[16];
      tableRows[slot9] = row10;
      // row11 has only its first column set to a value other than baseTable[13].
      int slot10 = baseTable[19];
      int[] row11 = new int[baseTable[9]];
      row11[baseTable[8]] = baseTable[18];
      row11[baseTable[10]] = baseTable[13];
      row11[baseTable[11]] = baseTable[13];
      row11[baseTable[6]] = baseTable[13];
      tableRows[slot10] = row11;
      int slot11 = baseTable[20];
      int[] row12 = new int[baseTable[9]];
      row12[baseTable[8]] = baseTable[20];
      row12[baseTable[10]] = baseTable[20];
      row12[baseTable[11]] = baseTable[13];
      row12[baseTable[6]] = baseTable[13];
      tableRows[slot11] = row12;
      int slot12 = baseTable[21];
      int[] row13 = new int[baseTable[9]];
      row13[baseTable[8]] = baseTable[21];
      row13[baseTable[10]] = baseTable[21];
      row13[baseTable[11]] = baseTable[21];
      row13[baseTable[6]] = baseTable[13];
      tableRows[slot12] = row13;
      int slot13 = baseTable[22];
      int[] row14 = new int[baseTable[9]];
      row14[baseTable[8]] = baseTable[22];
      row14[baseTable[10]] = baseTable[22];
      row14[baseTable[11]] = baseTable[13];
      row14[baseTable[6]] = baseTable[13];
      tableRows[slot13] = row14;
      // The last row repeats baseTable[23] in three columns, as row13 does with baseTable[21].
      int slot14 = baseTable[23];
      int[] row15 = new int[baseTable[9]];
      row15[baseTable[8]] = baseTable[23];
      row15[baseTable[10]] = baseTable[23];
      row15[baseTable[11]] = baseTable[23];
      row15[baseTable[6]] = baseTable[13];
      tableRows[slot14] = row15;
      // colors reuses some pool values. baseTable[27] and baseTable[32] each fill two columns,
      // and baseTable[8] fills three.
      int[] row16 = new int[baseTable[0]];
      row16[baseTable[8]] = baseTable[24];
      row16[baseTable[10]] = baseTable[25];
      row16[baseTable[11]] = baseTable[26];
      row16[baseTable[6]] = baseTable[27];
      row16[baseTable[9]] = baseTable[27];
      row16[baseTable[12]] = baseTable[8];
      row16[baseTable[7]] = baseTable[28];
      row16[baseTable[14]] = baseTable[29];
      row16[baseTable[15]] = baseTable[30];
      row16[baseTable[16]] = baseTable[31];
      row16[baseTable[17]] = baseTable[8];
      row16[baseTable[18]] = baseTable[32];
      row16[baseTable[19]] = baseTable[32];
      row16[baseTable[20]] = baseTable[8];
      row16[baseTable[21]] = baseTable[33];
      row16[baseTable[22]] = baseTable[34];
      row16[baseTable[23]] = baseTable[35];
      // colors is assigned only after all of its entries are written.
      colors = row16;
   }

   /**
    * After this, tableRows and colors are null and reading them throws NullPointerException
    * until cinitclone runs again.
    */
   public static void clears() {
      // Writes only, and reads no field, so the order of these resets makes no difference.
      keyA = keyB = 0;
      tableRows = null;
      keyC = keyD = 0;
      colors = null;
      // Nulling the pool is harmless for a rebuild, because cinitclone calls initBaseTable before
      // reading it.
      baseTable = null;
      keyE = keyF = keyG = keyH = 0;
   }

   static {
      // Registration runs before cinitclone, so the keys and tables are still unset while regClass
      // runs.
      Static.regClass(166);
      // Class initialisation builds the tables, so the first outside access to any field sees them
      // filled.
      cinitclone();
   }
}
