public final class ResourceTable
{
  public int kind;
  public short size;
  public String[] firstPart;
  public String[] secondPart;
  public String[] names;
  public short[] codes;
  // Key used to decode the packed string parts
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
  
  public ResourceTable(byte paramByte, String paramString1, String paramString2, String[] paramArrayOfString, short[] paramArrayOfShort, short paramShort)
  {
    this.kind = paramByte;
    // Both parts are decoded with seed[0], so construction needs initSeed to have run; after
    // clears() it fails until cinitclone() runs again.
    this.firstPart = StringTables.primaryDecoder.decode(paramString1, seed[0]);
    this.secondPart = StringTables.secondaryDecoder.decode(paramString2, seed[0]);
    this.names = paramArrayOfString;
    this.codes = paramArrayOfShort;
    this.size = paramShort;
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
