package app.util2;

import javax.microedition.lcdui.Graphics;

/**
 * Only declares the drawing, resize, key and pointer callbacks. Subclasses supply all behaviour,
 * including how repaint requests a redraw.
 */
public abstract class CanvasBase {
static {
  Static.regClass(87);
  { cinitclone();
  } 
}

 protected abstract void paint(Graphics g);

  protected abstract void sizeChanged(int width, int height);

  protected abstract void keyPressed(int keyCode);

  protected abstract void keyReleased(int keyCode);

  protected abstract void repaint();

  protected abstract void pointerPressed(int x, int y);

  protected abstract void pointerReleased(int x, int y);

  public static void cinitclone()
   {
   }


 public static void clears()
   {
   }
}
