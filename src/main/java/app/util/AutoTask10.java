/*
 * Registers the class with Static and builds one shared 28-entry int table when the class
 * initializes, assigning the same array to masks. Instances share that table; the constructor only
 * calls the inherited init.
 */
package app.util;

import app.Static;

public class AutoTask10 extends LevelTask {

  // Constant lookup table, filled once when the class loads
  private static int[] table;

  static {
    Static.regClass(89);

    // Calling cinitclone again later allocates a fresh array and reassigns both table and masks.
    cinitclone();
  }

  private static void initTable() {
    table = new int[28];
    table[0] = 9;
    table[1] = 1;
    table[2] = 0;
    table[3] = 2;
    table[4] = 3;
    table[5] = 4;
    table[6] = 22;
    table[7] = -1;
    table[8] = 23;
    table[9] = 21;
    table[10] = 209;
    table[11] = 210;
    table[12] = 20;
    table[13] = 211;
    table[14] = 54;
    table[15] = 26;
    table[16] = -2;
    table[17] = 71;
    table[18] = 5;
    table[19] = 6;
    table[20] = 7;
    table[21] = 8;
    table[22] = 10;
    table[23] = 11;
    table[24] = 12;
    table[25] = 13;
    table[26] = 14;
    table[27] = 15;
    // its done test reads the same table
    masks = table;
  }

  private static boolean isEqual(int arg1, int arg2) {
    return arg1 == arg2;
  }

  private static boolean isAtLeast(int arg1, int arg2) {
    return arg1 >= arg2;
  }

  private static boolean isNotNull(Object arg) {
    return arg != null;
  }

  /**
   * The static block has already filled the table before any constructor runs.
   */
  public AutoTask10() {
    super.init();
  }

  public static void cinitclone() {
    initTable();
  }

  @Override
  public String toString() {
    return "Auto Nhi\u1ec7m V\u1ee5 10";
  }
}
