/*
 * Holds three public fields; loading the class passes 19 to Static.regClass, then runs the empty
 * cinitclone.
 */
import app.Static;
public final class Header {

    public byte kind;
    public short code;
    public byte level;

    public static void clears() {

    }

    static {
        Static.regClass(19);
        cinitclone();
    }

    public static void cinitclone() {

    }
}
