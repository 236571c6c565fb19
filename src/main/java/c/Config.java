package c;

import app.Static;
import app.util.Guard;

public final class Config {
    public int offset;
    public int length;
    public int count;
    /**
     * text starts empty, not null; other fields default to zero or null.
     */
    public String text = "";
    public Guard helper;

    static {
        Static.regClass(177);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public static void clears() {
    }
}
