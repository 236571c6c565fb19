/*
 * Pairs an image with a counter and its creation time; a new instance starts with no image, a zero
 * count and the current clock reading.
 */
import app.Static;
import javax.microedition.lcdui.Image;

public final class ImageTimer {
    public Image image;
    public long counter;
    public long startTime;

    static {
        Static.regClass(93);
        cinitclone();
    }

    public ImageTimer() {
        this.image = null;
        this.counter = 0L;
        // Milliseconds since the epoch, read once at construction.
        this.startTime = System.currentTimeMillis();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
