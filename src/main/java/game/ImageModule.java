package game;

/** A region of an effect image. */
public final class ImageModule {
    /**
     * The region's top-left corner in the image, followed by its width and height.
     */
    public int srcX;
    public int srcY;
    public int width;
    public int height;
}
