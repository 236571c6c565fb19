package app.util2;

import app.Static;
import javax.microedition.lcdui.Graphics;

public abstract class Renderer {
    protected abstract void draw(Graphics graphics);

    protected abstract void setSize(int width, int height);

    protected abstract void setLevel(int level);

    protected abstract void setMode(int mode);

    protected abstract void reset();

    protected abstract void translate(int x, int y);

    protected abstract void setPosition(int x, int y);

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(87);
        cinitclone();
    }
}
