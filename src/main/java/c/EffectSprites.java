package c;

import javax.microedition.lcdui.Image;

import app.Backgrounds;

/**
 * The images of the small animated effects (AnimatedEffect), one per type: ROWS rows each, one
 * row a frame.
 */
public final class EffectSprites {
    public static final int ROWS = 4;
    public static final Image tinySprite = Backgrounds.load("/fx/tiny.png");
    public static final Image largeSprite = Backgrounds.load("/fx/large.png");
    public static final Image wideSprite = Backgrounds.load("/fx/wide.png");
    public static final Image squareSprite = Backgrounds.load("/fx/square.png");
    public static final Image altSquareSprite = Backgrounds.load("/fx/altsquare.png");
    public static final Image mediumSprite = Backgrounds.load("/fx/medium.png");
}
