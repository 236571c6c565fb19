package app;

import javax.microedition.lcdui.Image;

/**
 * Loads an image by its resource path (app.Backgrounds).
 */
public interface ImageSource {
    Image loadImage(String path);
}
