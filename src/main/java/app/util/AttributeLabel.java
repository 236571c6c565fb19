/*
 * Builds a display string by substituting a count into the peer template's pattern, and caches the
 * result on first request. The static initializer must fill the three-entry id table before
 * describe runs, and clears empties that table, after which describe fails for labels not yet
 * cached.
 */
package app.util;

import app.Static;

public final class AttributeLabel {
    /**
     * Cached result: null until describe first runs and never reset afterwards, so later changes
     * to count or peer are not reflected.
     */
    private String text;
    private static int[] limits;
    public LabelTemplate peer;
    public int count;

    static {
        Static.regClass(183);
        cinitclone();
    }

    private static boolean differs(final int a, final int b) {
        return a != b;
    }

    private static void initLimits() {
        AttributeLabel.limits = new int[3];
        AttributeLabel.limits[0] = 0x57 ^ 0x38 ^ (0x38 ^ 0x69);
        AttributeLabel.limits[1] = 0x2a ^ 0x6a;
        AttributeLabel.limits[2] = 0x27 ^ 0x61;
    }

    // Lazily builds the text from the peer's pattern; for the limit ids the count is shown divided by 1000.
    public final String describe() {
        if (isNull(this.text)) {
            // The whole-number path is taken only when the peer type matches none of the three
            // table entries.
            if (differs(this.peer.type, AttributeLabel.limits[0]) && differs(this.peer.type, AttributeLabel.limits[1]) && differs(this.peer.type, AttributeLabel.limits[2])) {
                this.text = AppUtil.replaceAll(this.peer.text, "#", String.valueOf(this.count));
                "".length();
                if (null != null) {
                    return null;
                }
            }
            else {
                // Float division keeps the fraction, so a count of 2500 gives 2.5 for the #
                // marker.
                final float n = this.count / 1000.0F;
                this.text = AppUtil.replaceAll(this.peer.text, "#", String.valueOf(n));
            }
        }
        return this.text;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    public static void cinitclone() {
        initLimits();
    }

    public static void clears() {
        AttributeLabel.limits = null;
    }
}
