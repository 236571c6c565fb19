package app.util2;

import app.Static;

import java.util.Hashtable;

import javax.microedition.lcdui.Image;

public final class ImageCache {

    /** Images by key (a number as a decimal string), drawn by app.util.Sprite. */
    public static final Hashtable images = new Hashtable();
    public Image image;
    public long elapsed;
    public long startTime;

    static {
        Static.regClass(93);
        cinitclone();
    }

    /**
     * startTime is taken at construction; elapsed starts at 0 and image stays null.
     */
    public ImageCache() {
        this.image = null;
        this.elapsed = 0;
        this.startTime = System.currentTimeMillis();
    }

    public static void cinitclone(){
    }

    public static void clears(){
    }

}
