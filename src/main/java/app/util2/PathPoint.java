package app.util2;

import app.Static;

/** A point of a path, as game.PathPoint holds it: where it is, the point it links to, its mark. */
public final class PathPoint
{
  // [0]: default tag, [1]: default mark
  private static int[] limits;
  public byte index;
  public int x;
  public short mark;
  public int y;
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
  
  /**
   * Leaves index at 0; tag starts at 0 and mark at -1, the same as in the other constructors.
   */
  public PathPoint(final int st, final int e)
  {
    // Copies the shared defaults, so limits must be set; the -1 mark stays -1 as a short.
    tag = (byte)limits[0];
    mark = (short)limits[1];
    x = st;
    y = e;
  }
  
  /**
   * ind is stored as a byte, so values outside -128..127 wrap, e.g. 200 becomes -56.
   */
  public PathPoint(final int st, final int e, final int ind)
  {
    tag = (byte)limits[0];
    mark = (short)limits[1];
    x = st;
    y = e;
    index = (byte)ind;
  }
  
  /**
   * x, y and index stay 0.
   */
  public PathPoint()
  {
    tag = (byte)limits[0];
    mark = (short)limits[1];
  }

  /**
   * After this, every constructor throws NullPointerException until cinitclone() rebuilds limits.
   */
  public static void clears()
  {
    limits = null;
  }
}
