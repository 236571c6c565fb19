package app.util;

import app.Static;
import javax.microedition.lcdui.Graphics;

/**
 * Abstract drawing surface: subclasses supply painting, sizing, key handling, alpha, per-tick
 * update, movement and scrolling.
 */
public abstract class BaseCanvas {
    protected abstract void paint(Graphics g);

    protected abstract void setSize(int width, int height);

    protected abstract void onKey(int keyCode);

    protected abstract void setAlpha(int alpha);

    protected abstract void update();

    protected abstract void moveTo(int x, int y);

    protected abstract void scrollTo(int x, int y);

    public static void cinitclone() {
    }

    public static void clears() {
    }

    static {
        // On class load, registers the class under id 87, then runs cinitclone, which does nothing
        // here.
        Static.regClass(87);
        cinitclone();
    }
}
