/*
 * Holds a mutable pair of int bounds with count, low, high and pivot fields; the static block
 * registers the class and fills the cache that construction reads.
 */
package app.util;

import app.Static;

public final class SlotValues {

  public SlotValues() {
    super();
    right = cache[0];
    left = cache[0];
  }

  public SlotValues(int pLeft, int pRight) {
    super();
    left = pLeft;
    right = pRight;
  }

  // Fills the single-entry table; the expression evaluates to 0.
  private static void initTable() {
    cache = new int[1];
    cache[0] = (45 + 117 - 114 + 82 ^ 110 + 48 - 57 + 62) & (178 + 95 - 112 + 18 ^ 91 + 52 - 52 + 55 ^ -" ".length());
  }

  public static void cinitclone() {
    initTable();
  }

  public static void clears() {
    cache = null;
  }

  private static int[] cache;
  static {
    Static.regClass(144);
    SlotValues.cinitclone();
  }

  public int count;
  /**
   * Both constructors run this initializer, so creating any instance after clears() fails on the
   * null cache.
   */
  public int low = cache[0];
  public int high;
  public int pivot;

  public int left;
  public int right;
}
