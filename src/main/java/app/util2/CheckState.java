package app.util2;

/**
 * What a KeyTableEntry is made from: three checks, tested in order, and the index of its
 * entry in the tables. Nothing makes one yet.
 */
public abstract class CheckState {
    /**
     * Starts at 0 until set. Subclasses decide what the three checks test.
     */
    public int index;

    public abstract boolean check();

    public abstract boolean check2();

    public abstract boolean check3();
}
