package app;

import javax.microedition.lcdui.Image;

/**
 * Makes images from bytes (stored or downloaded).
 */
public final class ImageFactory {

    /** The image the bytes hold; null for no bytes or bytes that are not an image. */
    public static Image createImage(byte[] data) {
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            // Any decoding failure comes back as null, so callers cannot tell causes apart.
            return Image.createImage(data, 0, data.length);
        } catch (Exception e) {
            return null;
        }
    }
}
