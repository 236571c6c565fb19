package app.util2;

/**
 * What an ArrayChecks (id21) is made from: three checks, tested in order, and the index of its
 * entry in the tables. No file shows a maker of it.
 */
public abstract class CheckState {
    public int index;

    public abstract boolean check();

    public abstract boolean check2();

    public abstract boolean check3();
}
