/*
 * Holds four short values, all set once by the constructor.
 */
import app.Static;
public final class ShortQuad {
    public short valueA;
    public short valueB;
    public short valueC;
    public short valueD;

    static {
        Static.regClass(180);
        cinitclone();
    }

    /**
     * Parameters arrive in the order D, B, A, C, and each goes to the field of the same name, so
     * callers must pass them in that order.
     */
    public ShortQuad(final short valueD, final short valueB, final short valueA, final short valueC) {
        this.valueD = valueD;
        this.valueC = valueC;
        this.valueB = valueB;
        this.valueA = valueA;
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
