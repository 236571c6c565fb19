package game;

import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import app.util2.Fonts;

import app.util2.ScaledGraphics;

/**
 * Small images by number, from the resource "/<number>.png".
 */
public final class Sprites {
    private static final Hashtable images = new Hashtable();

    public static void draw(ScaledGraphics g, int id, int x, int y, int transform, int anchor) {
        Image image = (Image) images.get(new Integer(id));
        if (image == null) {
            try {
                // A failed load is not cached, so each later draw tries the resource again.
                image = Image.createImage("/" + id + ".png");
            } catch (Exception e) {
                return;
            }
            images.put(new Integer(id), image);
        }
        // Always draws the whole image, with its size taken from ScaledGraphics.
        g.drawRegion(image, 0, 0, ScaledGraphics.getScaledWidth(image), ScaledGraphics.getScaledHeight(image),
                transform, x, y, anchor);
    }

    /** An item's icon, "/<template id>.png", with its top at y and aligned to x as text is (Fonts). */
    public static void drawItem(ScaledGraphics g, Item item, int x, int y, int align) {
        // Any align other than RIGHT or CENTER anchors at the left.
        int anchor = align == Fonts.RIGHT ? Graphics.RIGHT : align == Fonts.CENTER ? Graphics.HCENTER : Graphics.LEFT;
        draw(g, item.template.id, x, y, 0, anchor | Graphics.TOP);
    }
}
