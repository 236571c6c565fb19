package app.util2;

import app.Static;
import javax.microedition.lcdui.Graphics;

/**
 * The running game as GameCanvas sees it: drawing, per-frame update, key and pointer callbacks.
 * Subclasses supply all behaviour.
 */
public abstract class Game {
    /** The spot the PK task keeps (-1: none saved), and its zone. */
    public static short pkMapId = -1;
    /**
     * -1 in pkMapId, pkX and pkY means no spot is saved. pkZoneId starts at 0.
     */
    public static int pkX = -1;
    public static int pkY = -1;
    public static int pkZoneId;

static {
  // Registers under 87. cinitclone and clears are empty, so the pk fields keep their values
  // through clears.
  Static.regClass(87);
  { cinitclone();
  } 
}

 protected abstract void paint(Graphics g);

  protected abstract void drag(int x, int y);

  protected abstract void keyDown(int keyCode);

  protected abstract void keyUp(int keyCode);

  protected abstract void update();

  protected abstract void press(int x, int y);

  protected abstract void release(int x, int y);

  public static void cinitclone()
   {
   }


 public static void clears()
   {
   }
}
