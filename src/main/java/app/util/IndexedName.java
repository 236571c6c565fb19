package app.util;

import app.Static;

public final class IndexedName {
  private static int[] codes;

  public int index;

  Source source;
  public String name;
static {
        Static.regClass(0x2e);
        cinitclone();
    }

  /**
   * Uses the default source and takes its index from codes[0], so codes must be set up by
   * cinitclone before this runs.
   */
  public IndexedName(String name) {
    this.source = Source.DEFAULT;
    this.name = name;
    this.index = codes[0];
  }

  public IndexedName(String name, Source source, int index) {
    this.source = source;
    this.name = name;
    this.index = index;
  }
   /**
    * Holds the single default index that the one-argument constructor reads.
    */
   private static void initCodes() {codes = new int[1]; codes[0] = (0x13 ^ 7);}
public static void cinitclone() {initCodes();}
/**
 * After this call, the one-argument constructor fails until cinitclone runs again.
 */
public static void clears() {codes = null;}
 
}
