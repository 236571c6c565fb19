package b;

import app.Static;

public final class Segment {

    public int base;
    public int offset;
    public int length;
    public int limit;
    public boolean enabled;

    public static void clears() {
        state = null;
    }

    /**
     * Copies base and enabled from state, so constructing after clears() throws
     * NullPointerException until cinitclone() runs again; limit starts equal to length.
     */
    public Segment(int offset, int length) {
        base = state[0];
        this.offset = offset;
        this.length = length;
        limit = length;
        enabled = state[1] != 0;
    }

    private static void initState() {
        state = new int[2];
        state[0] = "   ".length();
        state[1] = (144 + 159 - 279 + 169 ^ 41 + 133 - 173 + 158) & (0xf3 ^ 0x9a ^ (0x4a ^ 0x7d) ^ -" ".length());
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

    public static void cinitclone() {
        initState();
    }

    private static int[] state;
}
