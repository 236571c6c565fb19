package app.util2;

import app.Static;
import app.util.KeyTables;

/** Three ints picked from the KeyTables, as in KeyTableEntry. */
public final class ArrayHolder {
  int flagA;
  
  int flagB;
  
  private static int[] table;
  
  int result;
  
  static {
    Static.regClass(21);
    cinitclone();
  }
  
  public static void cinitclone() {
    initTable();
    // The seven tables are built by KeyTables; its base, which declares them, does not load it.
    KeyTables.initKeyTables();
  }
  
  public ArrayHolder(CheckState source) {
    // Checks run in order isReady, hasNext, isActive; the first true one picks both result and
    // flagB.
    if (toBool(source.check() ? 1 : 0)) {
      this.result = KeyTables.TABLE0[source.index];
      this.flagB = KeyTables.TABLE1[source.index];
    } else if (toBool(source.check2() ? 1 : 0)) {
      this.result = KeyTables.TABLE2[source.index];
      this.flagB = KeyTables.TABLE3[source.index];
    } else if (toBool(source.check3() ? 1 : 0)) {
      this.result = KeyTables.TABLE4[source.index];
      this.flagB = KeyTables.TABLE5[source.index];
    } else {
      this.result = table[0];
      this.flagB = table[0];
    } 
    // Set on every branch, from the last table alone.
    this.flagA = KeyTables.TABLE6[source.index];
  }
  
  private static void initTable() {
    table = new int[1];
    // Single fallback entry; the expression evaluates to 0.
    table[0] = (178 + 18 - 32 + 63 ^ 47 + 34 - 5 + 95) & (0x79 ^ 0x54 ^ (0xf5 ^ 0x90) ^ -" ".length());
  }
  
  private static boolean toBool(int i) {
    return (i != 0);
  }
  
  /**
   * Constructing a fallback instance after this throws NullPointerException until cinitclone()
   * runs again.
   */
  public static void clears() {
    table = null;
  }
}
