package app.util;

import app.Static;

public final class IndexedName {
  private static int[] codes;

  public int index;

  Source token;
  public String name;
static {
        Static.regClass(0x2e);
        cinitclone();
    }

  public IndexedName(String paramString) {
    this.token = Source.DEFAULT;
    this.name = paramString;
    // Throws NullPointerException after clears() until cinitclone() runs again.
    this.index = codes[0];
  }

  public IndexedName(String paramString, Source paramToken, int paramInt) {
    this.token = paramToken;
    this.name = paramString;
    this.index = paramInt;
  }
   /**
    * 0x13 ^ 7 is 20, the one-argument constructor's default index.
    */
   private static void initCodes() {codes = new int[1]; codes[0] = (0x13 ^ 7);}
public static void cinitclone() {initCodes();}
public static void clears() {codes = null;}
 
}
