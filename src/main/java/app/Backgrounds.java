package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

import app.util2.GameCanvas;

public final class Backgrounds implements ImageSource {

    private static int[] offsets;
    public static byte mode;
    private static Backgrounds instance;

    public static Image load(String path) {
        // img stays equal to path unless mode differs from offsets[0] (0) and "/bg/" is found in
        // path (its position differs from offsets[1], -1).
        String img = path;
        // Background images are swapped for the plain dot image of the current theme
        if (differs(mode, offsets[0]) && (differs(path.indexOf("/bg/"), offsets[1]))) {
            // With background 2 this yields "/x2/dot.png".
            img = new StringBuffer("/x").append(GameCanvas.background).append("/dot.png").toString();
        }
        try {
            return Image.createImage(img);
        } catch (IOException e) {
            // a missing image yields null
        }
        return null;
    }

    public Image loadImage(String path) {
        return load(path);
    }

    /** Fills offsets: 0 is the plain mode's off value, -1 "not found". */
    public static void cinitclone() {
        offsets = new int[] {0, -1};
    }

    private static boolean differs(int left, int right) {
        return left != right;
    }

    static {
        Static.regClass(2);
        cinitclone();
    }
}
