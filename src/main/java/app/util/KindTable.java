/*
 * Chooses a CodedEntry array length from a constructor key, using a static table that cinitclone
 * fills at class loading and clears empties. Keys 0, 1, 2 and 3 each select a length; any other
 * key leaves entries null.
 */
package app.util;

import app.Static;

public final class KindTable {

  public CodedEntry[] entries;

  private static int[] codes;

  static {
    Static.regClass(75);
    KindTable.cinitclone();
  }

  private static boolean isZero(int value) {
    return value == 0;
  }

  private static void initCodes() {
    codes = new int[6];
    codes[0] = (0 ^ 0x3d) ^ (0x79 ^ 0x4c);
    // String lengths give the match keys 1, 2 and 3, stored in slots 1, 3 and 5.
    codes[1] = " ".length();
    codes[2] = 0x1a ^ 8;
    codes[3] = "  ".length();
    codes[4] = 0xb3 ^ 0xb9;
    codes[5] = "   ".length();
  }

  public static void cinitclone() {
    KindTable.initCodes();
  }

  private static boolean isEqual(int value, int other) {
    return value == other;
  }

  public KindTable(int key) {
    if (isZero(key)) {
      this.entries = new CodedEntry[codes[0]];
    }
    if (isEqual(key, codes[1])) {
      this.entries = new CodedEntry[codes[2]];
    }
    if (isEqual(key, codes[3])) {
      this.entries = new CodedEntry[codes[4]];
    }
    if (isEqual(key, codes[5])) {
      // Key 3 reuses slot 3, the key-2 match value, as its length, so its array has length 2.
      this.entries = new CodedEntry[codes[3]];
    }
  }

  /**
   * After this, every KindTable constructor call throws NullPointerException until cinitclone runs
   * again.
   */
  public static void clears() {
    codes = null;
  }
}
