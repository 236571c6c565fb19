package app.util2;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * A font with its colour: measures, wraps and draws text in logical (scaled) units.
 */
public final class Fonts {
    public static final int LEFT = 0;
    public static final int RIGHT = 1;
    public static final int CENTER = 2;

    public static final Fonts regular = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0xffffff);
    /** Text on light backgrounds (text fields). */
    public static final Fonts dark = new Fonts(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL), 0x000000);
    /** Text that flashes (menu rows naming a player). */
    public static final Fonts highlight = regular.withColor(0xffbfbc);
    /** Labels over the scene (app.TimedStore): the text, and its shadow drawn a pixel off. */
    public static final Fonts main = regular;
    public static final Fonts shadow = dark;
    /** The same two under the names that app.util.TimedLabel uses. */
    public static final Fonts textFont = regular;
    public static final Fonts shadowFont = dark;

    private final Font font;
    private final int color;

    public Fonts(Font font, int color) {
        this.font = font;
        this.color = color;
    }

    /** The same font in another colour. */
    public Fonts withColor(int color) {
        return new Fonts(font, color);
    }

    public int getHeight() {
        // Integer division rounds down: a 13-pixel font at scale 2 reports 6.
        return font.getHeight() / ScaledGraphics.scale;
    }

    public int stringWidth(String s) {
        return font.stringWidth(s) / ScaledGraphics.scale;
    }

    /** Splits text into lines no wider than width, breaking at spaces and at '\n'. */
    public String[] wrap(String text, int width) {
        // The whole cache is replaced once it holds more than 100 entries, so it never grows past
        // 101. Cached arrays are handed out again as they are, so callers must not change them.
        if (GameCanvas.textCache == null || GameCanvas.textCache.size() > 100) {
            GameCanvas.textCache = new Hashtable();
        }
        // The width is part of the key, so the same text wrapped to two widths is stored twice.
        String key = width + "|" + text;
        String[] cached = (String[]) GameCanvas.textCache.get(key);
        if (cached != null) {
            return cached;
        }
        Vector lines = new Vector();
        int start = 0;
        // <= makes a trailing '\n' yield a final empty line, and makes empty text yield one empty
        // line.
        while (start <= text.length()) {
            int end = text.indexOf('\n', start);
            if (end < 0) {
                end = text.length();
            }
            wrapLine(text.substring(start, end), width, lines);
            start = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        GameCanvas.textCache.put(key, result);
        return result;
    }

    private void wrapLine(String line, int width, Vector lines) {
        while (stringWidth(line) > width) {
            // Shortens the prefix until it fits, then prefers to break at the last space at or
            // before that point.
            int cut = line.length() - 1;
            while (cut > 0 && stringWidth(line.substring(0, cut)) > width) {
                cut--;
            }
            int space = line.lastIndexOf(' ', cut);
            if (space > 0) {
                cut = space;
            } else if (cut == 0) {
                // A single character wider than width is still taken, so the loop always shortens
                // the line and ends.
                cut = 1;
            }
            lines.addElement(line.substring(0, cut));
            // Drops the space at a break, so the next line does not start with it.
            line = line.substring(line.charAt(cut) == ' ' ? cut + 1 : cut);
        }
        lines.addElement(line);
    }

    /** text cut short, ending in "..", to fit width. */
    public String truncate(String text, int width) {
        int end = text.length();
        // If even ".." alone is too wide, end reaches 0 and the result is "..".
        while (end > 0 && stringWidth(text.substring(0, end) + "..") > width) {
            end--;
        }
        // The result always ends in "..", even when the whole text fits.
        return text.substring(0, end) + "..";
    }

    /** Splits text as wrap does, into a Vector of lines. */
    public Vector wrapLines(String text, int width) {
        String[] lines = wrap(text, width);
        Vector result = new Vector();
        for (int i = 0; i < lines.length; i++) {
            result.addElement(lines[i]);
        }
        return result;
    }

    /** Draws s with its top at y; align is LEFT, RIGHT or CENTER about x. */
    public void drawString(ScaledGraphics g, String s, int x, int y, int align) {
        int anchor = align == CENTER ? Graphics.HCENTER : align == RIGHT ? Graphics.RIGHT : Graphics.LEFT;
        g.graphics.setFont(font);
        g.graphics.setColor(color);
        // Logical coordinates are multiplied by scale, the reverse of getHeight and stringWidth.
        g.graphics.drawString(s, x * ScaledGraphics.scale, y * ScaledGraphics.scale, anchor | Graphics.TOP);
    }
}
