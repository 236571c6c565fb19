package app;

import javax.microedition.lcdui.Image;

/**
 * An effect image in EffectImages: the image once it is had, and when (in seconds) it was last
 * looked for or asked for.
 */
public final class EffectEntry {
    public Image image;
    /**
     * Whole seconds as int. Starts at 0, so getEffect's first fallback check passes.
     */
    public int time;
}
