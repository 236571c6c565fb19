/*
 * Builds a fixed set of integer constants, a 17-by-4 table and a 17-entry vector, and publishes
 * them through public static fields. The static initializer calls Static.regClass and then
 * cinitclone. cinitclone fills the private initialTable and copies its entries by index into the
 * scalar fields, the grid rows and the vector. clears resets every field to zero or null. Calling
 * cinitclone afterwards rebuilds everything, because it refills initialTable first.
 */
package app.util2;

import app.Static;

public final class ConstantTables {

   /**
    * Set to 36 by cinitclone and to 0 by clears.
    */
   public   static  int  valueA;
    

   /**
    * Set to 17 by cinitclone. That is the same entry that sizes grid and vector, so after
    * initialization it equals both of their lengths.
    */
   public   static  int  valueB;
    

        /**
         * Seventeen rows of four ints. Rows 0 and 2 are all zeros, and every other row starts with
         * one repeated value, followed by -1 padding or a smaller value: row 5 is {4, -1, -1, 4}
         * and row 13 is {13, 13, -1, -1}.
         */
        public  static  int[][] grid;
    


   /**
    * Set to 33 by cinitclone and to 0 by clears.
    */
   public   static  int  valueC;
    

   /**
    * Set to 3 by cinitclone, from the entry filled by a string length.
    */
   public   static  int  valueD;
    

        /**
         * Seventeen entries copied from initialTable[24..35]. Entries 5, 10 and 13 are 0, and the
         * pairs 3/4 and 11/12 share a value.
         */
        public  static  int[] vector;
    

        /**
         * Holds every value published here. It is only read during cinitclone and is nulled by
         * clears.
         */
        private  static  int[] initialTable;
    

   /**
    * Set to 40 by cinitclone and to 0 by clears.
    */
   public   static  int  valueE;
    

   /**
    * Set to 20 by cinitclone and to 0 by clears.
    */
   public   static  int  valueF;
    

   /**
    * Set to 24 by cinitclone and to 0 by clears.
    */
   public   static  int  valueG;
    

   /**
    * Set to 6 by cinitclone and to 0 by clears.
    */
   public   static  int  valueH;
    

     static {
        // Runs before cinitclone, so regClass is called while every field still holds its default
        // zero or null.
        Static.regClass(166);
        cinitclone();
    }
    
    /**
     * Allocates a fresh 36-entry array on each call, so a table dropped by clears can be rebuilt.
     * Indices 0 to 23 hold small values used as sizes, indices and row contents, and 24 to 35 hold
     * the large values that end up only in vector.
     */
    private  static  void initTable () {
        initialTable = new int[36];
        initialTable[0] = 17;
        initialTable[1] = 20;
        initialTable[2] = 24;
        initialTable[3] = 33;
        initialTable[4] = 36;
        initialTable[5] = 40;
        // Entries set from string lengths take their character counts: 3 here, 1 and 2 at indices
        // 10 and 11, and -1 at index 13, which is the padding value in grid rows.
        initialTable[6] = "   ".length();
        initialTable[7] = 6;
    // Index 8 holds 0, which is used below as the first column index and as the zero entries of
    // vector.
    initialTable[8] = 0; 
    
        initialTable[9] = 4;
        initialTable[10] = " ".length();
        initialTable[11] = "  ".length();
        initialTable[12] = 5;
        initialTable[13] = - " ".length();
        initialTable[14] = 7;
        initialTable[15] = 8;
initialTable[16] = 9;
        initialTable[17] = 10;
        initialTable[18] = 11;
        initialTable[19] = 12;
        initialTable[20] = 13;
        initialTable[21] = 14;
        initialTable[22] = 15;
        initialTable[23] = 16;
        // Values from here on are copied unchanged into vector and into no other field.
        initialTable[24] = 5614318;
        initialTable[25] = 4751608;
        initialTable[26] = 1052688;
        initialTable[27] = 2081781;
        initialTable[28] = 10541304;
        initialTable[29] = 2526662;
        initialTable[30] = 1513480;
        initialTable[31] = 16760764;
        initialTable[32] = 1285290;
        initialTable[33] = 4882101;
        initialTable[34] = 3018762;
        initialTable[35] = 4352644;
    }

    /**
     * Must start with initTable, because every assignment below reads initialTable. Each call
     * replaces grid and vector with new arrays and leaves references taken earlier pointing at the
     * old ones.
     */
    public  static  void cinitclone () {
        initTable();
        valueB = initialTable[0];
        valueF = initialTable[1];
        valueG = initialTable[2];
        valueC = initialTable[3];
        valueA = initialTable[4];
        valueE = initialTable[5];
        valueD = initialTable[6];
        valueH = initialTable[7];
        // The outer length is initialTable[0], which is 17. Each row is four wide through
        // initialTable[9], and the column indices come from entries 8, 10, 11 and 6, which are 0,
        // 1, 2 and 3.
        int[][] rac = new int[initialTable[0]][];
        // Rows 0 and 2 stay as new zero-filled arrays, unlike the rows built through tmpRow.
        rac[initialTable[8]] = new int[initialTable[9]];
        int i = initialTable[10];
        int[] tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[10];
        tmpRow[initialTable[10]] = initialTable[10];
        tmpRow[initialTable[11]] = initialTable[10];
        tmpRow[initialTable[6]] = initialTable[10];
        // i is reassigned before each row and names its slot. Here row 1 becomes {1, 1, 1, 1}.
        rac[i] = tmpRow;
        i = initialTable[11];
        rac[i] = new int[initialTable[9]];
        i = initialTable[6];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[11];
        tmpRow[initialTable[10]] = initialTable[11];
        tmpRow[initialTable[11]] = initialTable[11];
        tmpRow[initialTable[6]] = initialTable[11];
        rac[i] = tmpRow;
        i = initialTable[9];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[6];
        tmpRow[initialTable[10]] = initialTable[6];
        tmpRow[initialTable[11]] = initialTable[6];
        tmpRow[initialTable[6]] = initialTable[6];
        rac[i] = tmpRow;
        // Row 5 traced: entries 9, 13, 13 and 9 give {4, -1, -1, 4}.
        i = initialTable[12];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[9];
        tmpRow[initialTable[10]] = initialTable[13];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[9];
        rac[i] = tmpRow;
        i = initialTable[7];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[12];
        tmpRow[initialTable[10]] = initialTable[12];
        tmpRow[initialTable[11]] = initialTable[12];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        i = initialTable[14];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[7];
        tmpRow[initialTable[10]] = initialTable[7];
        tmpRow[initialTable[11]] = initialTable[7];
        tmpRow[initialTable[6]] = initialTable[12];
        rac[i] = tmpRow;
        i = initialTable[15];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[14];
        tmpRow[initialTable[10]] = initialTable[14];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        i = initialTable[16];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[15];
        tmpRow[initialTable[10]] = initialTable[15];
        tmpRow[initialTable[11]] = initialTable[15];
        tmpRow[initialTable[6]] = initialTable[14];
        rac[i] = tmpRow;
        i = initialTable[17];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[16];
        tmpRow[initialTable[10]] = initialTable[13];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[15];
        rac[i] = tmpRow;
        i = initialTable[18];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[17];
        tmpRow[initialTable[10]] = initialTable[13];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[16];
        rac[i] = tmpRow;
        i = initialTable[19];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[18];
        tmpRow[initialTable[10]] = initialTable[13];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        // Row 13 takes entry 20 for its values, giving {13, 13, -1, -1}. Rows 13 to 16 lead with
        // their own row number, while rows 5 to 12 lead with one less.
        i = initialTable[20];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[20];
        tmpRow[initialTable[10]] = initialTable[20];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        i = initialTable[21];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[21];
        tmpRow[initialTable[10]] = initialTable[21];
        tmpRow[initialTable[11]] = initialTable[21];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        i = initialTable[22];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[22];
        tmpRow[initialTable[10]] = initialTable[22];
        tmpRow[initialTable[11]] = initialTable[13];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        i = initialTable[23];
        tmpRow = new int[initialTable[9]];
        tmpRow[initialTable[8]] = initialTable[23];
        tmpRow[initialTable[10]] = initialTable[23];
        tmpRow[initialTable[11]] = initialTable[23];
        tmpRow[initialTable[6]] = initialTable[13];
        rac[i] = tmpRow;
        // grid is published only after all seventeen rows are filled.
        grid = rac;
        // Reuses tmpRow as a 17-long array, sized by initialTable[0] like grid.
        tmpRow = new int[initialTable[0]];
        tmpRow[initialTable[8]] = initialTable[24];
        tmpRow[initialTable[10]] = initialTable[25];
        tmpRow[initialTable[11]] = initialTable[26];
        tmpRow[initialTable[6]] = initialTable[27];
        tmpRow[initialTable[9]] = initialTable[27];
        // initialTable[8] stores 0 here, and entries 10 and 13 below do the same.
        tmpRow[initialTable[12]] = initialTable[8];
        tmpRow[initialTable[7]] = initialTable[28];
        tmpRow[initialTable[14]] = initialTable[29];
        tmpRow[initialTable[15]] = initialTable[30];
        tmpRow[initialTable[16]] = initialTable[31];
        tmpRow[initialTable[17]] = initialTable[8];
        tmpRow[initialTable[18]] = initialTable[32];
        tmpRow[initialTable[19]] = initialTable[32];
        tmpRow[initialTable[20]] = initialTable[8];
        tmpRow[initialTable[21]] = initialTable[33];
        tmpRow[initialTable[22]] = initialTable[34];
        tmpRow[initialTable[23]] = initialTable[35];
        vector = tmpRow;
    }

    /**
     * Resets every static field to its default, including initialTable. grid and vector stay null
     * until cinitclone runs again, so indexing them before then throws NullPointerException.
     */
    public  static  void clears () {
        valueA = 0;
        valueB = 0;
        grid = null;
        valueC = 0;
        valueD = 0;
        vector = null;
        initialTable = null;
        valueE = 0;
        valueF = 0;
        valueG = 0;
        valueH = 0;
    }
}
