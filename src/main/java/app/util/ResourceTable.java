package app.util;

import app.Static;
import app.util2.Fonts;

public final class ResourceTable
{
  public int kind;
  public short size;
  public String[] firstPart;
  public String[] secondPart;
  public String[] names;
  public short[] codes;
  // Width (155) the two texts are wrapped to
  private static int[] seed;
  
  static
  {
    Static.regClass(64);
    cinitclone();
  }
  
  private static void initSeed()
  {
    seed = new int[1];
    seed[0] = ((0x15 ^ 0x7) + (0xB0 ^ 0xC0) - (0x32 ^ 0x1E) + (0xF4 ^ 0xB1));
  }
  
  public ResourceTable(byte kind, String firstText, String secondText, String[] names, short[] codes, short size)
  {
    this.kind = kind;
    // Both parts are wrapped to seed[0], so construction needs initSeed to have run; after
    // clears() it fails until cinitclone() runs again.
    this.firstPart = Fonts.regular.wrap(firstText, seed[0]);
    this.secondPart = Fonts.highlight.wrap(secondText, seed[0]);
    this.names = names;
    this.codes = codes;
    this.size = size;
  }
  
  public static void cinitclone()
  {
    initSeed();
  }
  
  public static void clears()
  {
    seed = null;
  }
}
