/*
 * Mutable offset, length and capacity record whose defaults come from a static table that
 * cinitclone builds and clears releases.
 */
package c;

import app.Static;

public final class Range {
    public int length;
    public int offset;
    public int capacity;
    private static int[] values;
    /**
     * After clears(), constructing a Range throws NullPointerException here until cinitclone()
     * runs again.
     */
    public int defaultLength = values[0];
    public boolean enabled;

    private static void initValues() {
        values = new int[2];
        values[0] = "   ".length();
        // evaluates to 0, so new instances start with enabled == false
        values[1] = (144 + 159 - 279 + 169 ^ 41 + 133 - 173 + 158) & (0xF3 ^ 0x9A ^ (0x4A ^ 0x7D) ^ -" ".length());
    }

    /**
     * The defaultLength parameter fills length and capacity, while the field keeps values[0].
     */
    public Range(int offset, int defaultLength) {
        this.offset = offset;
        this.length = defaultLength;
        capacity = defaultLength;
        this.enabled = (values[1] != 0);
    }

    public static void cinitclone() {
        initValues();
    }

    public static void clears() {
        values = null;
    }

    static {
        Static.regClass(126);
        cinitclone();
    }

}
