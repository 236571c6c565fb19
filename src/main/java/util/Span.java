package util;

import app.Static;

/** Holds two integers and a flag. */
public final class Span {

    /**
     * Runs before the constructor body; after clears() and before another cinitclone(), state is
     * null and construction throws NullPointerException.
     */
    public int initial = state[0];

    /** The first integer. */
    public int left;

    /** The second integer. */
    public int right;

    /** A copy of the second integer. */
    public int rightCopy;

    /** Flag, cleared on construction. */
    public boolean equal;

    private static int[] state;

    public static void cinitclone() {
        initState();
    }

    private static void initState() {
        state = new int[2];
        // Three spaces, so state[0], and with it every new initial, is 3.
        state[0] = "   ".length();
        state[1] = 0;
    }

    /**
     * Create a holder for two integers.
     *
     * @param a The first integer.
     * @param b The second integer.
     */
    public Span(final int a,
                      final int b) {

        // rightCopy takes b only once, here. A later change to right does not reach it.
        left = a;
        right = b;
        rightCopy = b;
        // initState sets state[1] to 0, so this starts false.
        equal = state[1] != 0;
    }

    public static void clears() {
        state = null;
    }

    static {
        Static.regClass(126);
        cinitclone();
    }
}
