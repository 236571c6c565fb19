package app.util2;

import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** A Graphics that draws nothing and writes down the regions and texts drawn, one line each. */
public final class Recorder extends Graphics {
    /**
     * One string per drawing call, in call order; tests compare these counts from one paint to the
     * next.
     */
    public final Vector calls = new Vector();

    /**
     * Colour and font changes are not recorded, so they never change the count.
     */
    public void setColor(int rgb) {
    }

    public void setFont(Font font) {
    }

    public void drawString(String s, int x, int y, int anchor) {
        calls.addElement("text " + s + " " + x + "," + y);
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
        calls.addElement("line " + x1 + "," + y1 + " " + x2 + "," + y2);
    }

    public void drawRegion(Image image, int sx, int sy, int w, int h, int transform, int x, int y, int anchor) {
        calls.addElement("region " + sx + "," + sy + " " + w + "x" + h + " t" + transform + " at " + x + "," + y);
    }
}
