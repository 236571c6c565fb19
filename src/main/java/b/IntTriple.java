/*
 * Mutable holder for three public ints. The two-argument constructor leaves third at its default
 * of 0. Loading the class registers id 181 with Static and calls the empty cinitclone.
 */
package b;

import app.Static;

public final class IntTriple {
    public int first;
    public int second;
    public int third;

    static {
        Static.regClass(181);
        cinitclone();
    }

    public static void cinitclone() {
    }

    public IntTriple(final int first, final int second, final int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public IntTriple(final int first, final int second) {
        this.first = first;
        this.second = second;
    }

    public static void clears() {
    }
}
