package b;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

import app.MainMidlet;
import app.Texts;

/**
 * The auto upgrade settings screen: any key or tap returns to the game.
 */
public final class SettingsCanvas extends Canvas {

    public SettingsCanvas() {
        setFullScreenMode(true);
    }

    protected void paint(Graphics g) {
        g.setColor(0x101820);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(0xffffff);
        g.drawString("Auto \u0111\u1eadp \u0111\u1ed3", getWidth() / 2, 10, Graphics.TOP | Graphics.HCENTER);
        g.drawString(Texts.closeLabel, getWidth() / 2, getHeight() - 4, Graphics.BOTTOM | Graphics.HCENTER);
    }

    protected void keyPressed(int keyCode) {
        close();
    }

    protected void pointerReleased(int x, int y) {
        close();
    }

    private void close() {
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
    }
}
