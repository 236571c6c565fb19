package app.util;

import javax.microedition.lcdui.Image;

import app.Static;
import app.util2.ScaledGraphics;

/** An image cut into rows of equal height; drawRow draws one of them. */
public final class ImageStrip {
  private int width;
  private int rowHeight;

  private int imageHeight;
  private int[] rowOffsets;
  private int rowCount;

  private Image image;


  public ImageStrip(Image im, int width, int rowHeight) {
    this.image = im;
    this.width = width;
    this.rowHeight = rowHeight;
    this.imageHeight = im.getHeight();
    // Integer division drops leftover pixels: a 50-pixel image with rowHeight 16 gives 3 rows at 0, 16
    // and 32. A rowHeight of zero throws ArithmeticException.
    this.rowCount = imageHeight / rowHeight;
    this.rowOffsets = new int[rowCount];

    // Rows are stacked vertically, each one "rowHeight" pixels high.
    for (int row = TABLE[0]; lessThan(row, rowCount); row++) {
      rowOffsets[row] = row * rowHeight;
    }
  }

  public final void drawRow(int row,
      int x,
      int y,
      int transform,
      int anchor,
      ScaledGraphics painter) {
    // Rows outside 0 to rowCount-1 silently draw nothing.
    if (nonNegative(row)
        && lessThan(row,
            rowCount)) {
      painter.drawRegion(image,
                TABLE[0],
                rowOffsets[row],
                width,
                rowHeight,
                transform,
                x,
                y,
                anchor);
    }
  }

  private static boolean lessThan(int x, int y) {
    return x < y;
  }

  private static boolean nonNegative(int x) {
    return x >= 0;
  }

  private static void initTable() {
    TABLE = new int[1];
    TABLE[0] = 0;
  }


  public static void cinitclone() {
    initTable();
  }


  /**
   * Until cinitclone runs again, constructing or drawing a valid row throws NullPointerException.
   */
  public static void clears() {
    TABLE = null;
  }

  private static int[] TABLE;


  static {
    Static.regClass(1);
    cinitclone();

  }
}
