/*
 * Wraps a MIDP Graphics so callers can draw in logical units. Each drawing, clip and translate
 * call multiplies its coordinates and sizes by the static scale before passing them to the wrapped
 * Graphics. getOriginX, getOriginY and the image size helpers go the other way and divide device
 * values by scale. The static initializer registers the class with Static and then runs
 * cinitclone, which builds the shared table and takes scale from it. clears drops both, so scale
 * becomes zero.
 */
package app.util2;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.Static;

public final class ScaledGraphics
{
   /**
    * The wrapped target. It is null after the no-argument constructor, so it must be assigned
    * before any instance drawing call, or that call throws NullPointerException.
    */
   public Graphics graphics;

   static
   {
      Static.regClass(37);
      // Sets table and scale; until this runs, scale keeps its default of zero.
      cinitclone();
   }

   public final void setColor(int color)
   {
      graphics.setColor(color);
   }

   public final void drawRect(int x, int y, int width, int height)
   {
      // With a scale of 2, a rectangle at (3,4) sized 10x5 reaches the Graphics as (6,8) sized
      // 20x10.
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      graphics.drawRect(px, py, pw, ph);
   }

   public final void drawArc(int x, int y, int width, int height)
   {
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      // Only the bounding box is scaled. The start and extent angles come from table, so every arc
      // drawn here uses the same angles.
      graphics.drawArc(px, py, pw, ph, table[0], table[1]);
   }

   public static int getScaledWidth(Image image)
   {
      // Integer division truncates: a 25-pixel-wide image at scale 2 reports 12 logical units.
      return image.getWidth() / scale;
   }

   public static int getScaledHeight(Image image)
   {
      return image.getHeight() / scale;
   }

   public ScaledGraphics(Graphics g)
   {
      this.graphics = g;
   }

   public ScaledGraphics()
   {
   }

   public final void setClip(int x, int y, int width, int height)
   {
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      graphics.setClip(px, py, pw, ph);
   }

   public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
   {
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      int paw = arcWidth * scale;
      int pah = arcHeight * scale;
      graphics.drawRoundRect(px, py, pw, ph, paw, pah);
   }

   public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight)
   {
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      int paw = arcWidth * scale;
      int pah = arcHeight * scale;
      graphics.fillRoundRect(px, py, pw, ph, paw, pah);
   }

   public final void translate(int x, int y)
   {
      int px = x * scale;
      int py = y * scale;
      graphics.translate(px, py);
   }

   public final void drawRegion(Image image, 
                                int x, 
                                int y, 
                                int width, 
                                int height, 
                                int transform, 
                                int destX, 
                                int destY, 
                                int anchor)
   {
      // The source region is scaled as well as the destination, so the region arguments are
      // logical units inside the image; transform and anchor pass through unchanged.
      int pdx = destX * scale;
      int pdy = destY * scale;
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      graphics.drawRegion(image, px, py, pw, ph, transform, pdx, pdy, anchor);
   }

   public final int getOriginY()
   {
      // Converts the device translation back to logical units, dropping any remainder left by a
      // translation that is not a multiple of scale.
      return graphics.getTranslateY() / scale;
   }

   public final void drawImage(Image image, int x, int y, int anchor)
   {
      int px = x * scale;
      int py = y * scale;
      graphics.drawImage(image, px, py, anchor);
   }

   public static void cinitclone()
   {
      initTable();
      // Must follow initTable, because table is null until initTable allocates it.
      scale = table[2];
   }

   public final void fillRect(int x, int y, int width, int height)
   {
      int px = x * scale;
      int py = y * scale;
      int pw = width * scale;
      int ph = height * scale;
      graphics.fillRect(px, py, pw, ph);
   }

   public final void drawLine(int x1, int y1, int x2, int y2)
   {
      int px1 = x1 * scale;
      int py1 = y1 * scale;
      int px2 = x2 * scale;
      int py2 = y2 * scale;
      graphics.drawLine(px1, py1, px2, py2);
   }

   public final int getOriginX()
   {
      return graphics.getTranslateX() / scale;
   }

   // Arc start angle, arc extent and scale factor
   private static int[] table;

   private static void initTable()
   {
      table = new int[3];
      table[0] = (0x71 ^ 0x47 ^ (0xD ^ 0x5A)) & (0xB9 ^ 0xA4 ^ (0x1 ^ 0x7D) ^ -" ".length());
      table[1] = (~0x4614 & 0x477C);
      table[2] = " ".length();
   }

   public static void clears()
   {
      // Until cinitclone runs again, drawArc throws NullPointerException and the dividing methods
      // throw ArithmeticException.
      table = null;
      scale = 0;
   }

   /**
    * Shared by every instance and by the static helpers.
    */
   public static int scale;
}
