package app.util2;

import app.Static;

public final class ValueRange
{
  // [0]: default tag, [1]: default limit
  private static int[] limits;
  public byte base;
  public int start;
  public short limit;
  public int end;
  public byte tag;
  
  static
  {
    Static.regClass(151);
    cinitclone();
  }
  
  public static void cinitclone()
  {
    initLimits();
  }
  
  private static void initLimits()
  {
    limits = new int[2];
    limits[0] = 0;
    limits[1] = -1;
  }
  
  public ValueRange(final int st, final int e)
  {
    // Copies the shared defaults, so limits must be set; the -1 limit stays -1 as a short.
    tag = (byte)limits[0];
    limit = (short)limits[1];
    start = st;
    end = e;
  }
  
  public ValueRange(final int st, final int e, final int ind)
  {
    tag = (byte)limits[0];
    limit = (short)limits[1];
    start = st;
    end = e;
    base = (byte)ind;
  }
  
  public ValueRange()
  {
    tag = (byte)limits[0];
    limit = (short)limits[1];
  }

  /**
   * After this, every constructor throws NullPointerException until cinitclone() rebuilds limits.
   */
  public static void clears()
  {
    limits = null;
  }
}
