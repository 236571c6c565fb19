package app;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class Backgrounds implements ImageSource {

    private static int[] offsets;
    public static byte mode;
    private static Backgrounds instance;

    public static Image load(String path) {
        // img stays equal to path unless both mode and the position of "/bg/" in path differ from
        // offsets[0].
        String img = path;
        // Background images are swapped for the plain dot image of the current theme
        if (differs(mode, offsets[0]) && (differs(path.indexOf("/bg/"), offsets[0]))) {
            // With Assets.theme 2 this yields "/x2/dot.png".
            img = new StringBuffer("/x").append(Assets.theme).append("/dot.png").toString();
        }
        try {
            return Image.createImage(img);
        } catch (IOException e) {
            // a missing image yields null
        }
        return null;
    }

    private static boolean differs(int left, int right) {
        return left != right;
    }

    static {
        Static.regClass(2);
        cinitclone();
    }
}
