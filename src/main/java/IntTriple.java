/*
 * Holds three public, mutable int values. The two-argument constructor leaves third at Java's
 * default of zero, and class loading passes 181 to Static.regClass.
 */
import app.Static;
public final class IntTriple {

    public IntTriple(int i, int j, int k) {
        first = i;
        second = j;
        third = k;
    }

    public IntTriple(int i, int j) {
        first = i;
        second = j;
    }

    public static void cinitclone() {}

    public static void clears() {}

    static {
        Static.regClass(181);
        cinitclone();
    }

    public int first;
    public int second;
    public int third;
}
