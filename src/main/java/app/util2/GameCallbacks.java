package app.util2;

import app.Static;
import javax.microedition.lcdui.Graphics;

/**
 * What a canvas calls on the running game, in the order Game declares the same calls: painting,
 * pointer drag, key down and up, the frame's update, pointer press and release.
 */
public abstract class GameCallbacks {
    protected abstract void paint(Graphics graphics);

    protected abstract void drag(int x, int y);

    protected abstract void keyDown(int keyCode);

    protected abstract void keyUp(int keyCode);

    protected abstract void update();

    protected abstract void press(int x, int y);

    protected abstract void release(int x, int y);

    /**
     * Empty here, so the static initializer's call does nothing beyond registration.
     */
    public static void cinitclone() {}

    public static void clears() {}

    static {
        // Runs once, at class initialization. regClass comes before cinitclone, and cinitclone is
        // empty in this class.
        Static.regClass(87);
        cinitclone();
    }
}
