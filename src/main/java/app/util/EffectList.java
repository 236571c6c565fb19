/*
 * Keeps a list of skill effects, advances each one on update and drops the finished ones, and
 * draws the rest in a top pass and a bottom pass at a height chosen for each effect. The static
 * masks table is filled by cinitclone when the class loads. It supplies the loop start, the offset
 * below the feet and the codes for which update empties the whole list. Null entries in pending
 * are skipped by all three loops.
 */
package app.util;

import app.Static;
import app.util2.ScaledGraphics;
import game.DataSkillEff;

public class EffectList {
    /**
     * Read by every loop below, and each entry is cast to DataSkillEff, so an element of any other
     * type fails with ClassCastException.
     */
    public SyncVector pending;
    private static int[] masks;

    static {
        Static.regClass(47);
        EffectList.cinitclone();
    }

    public EffectList() {
        super();
        this.pending = new SyncVector();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    // The expressions evaluate to {0, 4, 14, 1}.
    private static void initMasks() {
        (EffectList.masks = new int[4])[0] = (0x20 ^ 0x67 ^ (0x1E ^ 0x69)) & (98 + 81 - 56 + 10 ^ 172 + 71 - 184 + 122 ^ -" ".length());
        EffectList.masks[1] = 158 + 77 - 154 + 95 ^ 111 + 85 - 55 + 39;
        EffectList.masks[2] = 0x38 ^ 0xC ^ (0x70 ^ 0x4A);
        EffectList.masks[3] = " ".length();
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isPresent(final Object obj) {
        return obj != null;
    }

    public static void cinitclone() {
        initMasks();
    }

    public final void paintTop(final ScaledGraphics g, final int x, final int y, final int height) {
        int next = EffectList.masks[0];
        while (isLess(next, this.pending.size())) {
            DataSkillEff it2;
            // Null slots are passed over without painting but still advance the index.
            if (isPresent(it2 = (DataSkillEff)this.pending.elementAt(next))) {
                int idx;
                if (isNonZero(it2.atFeet ? 1 : 0)) {
                    // Effects at the feet get y plus height plus 4, others just y; y 10 and height
                    // 2 give 16 or 10.
                    idx = y + height + EffectList.masks[1];
                } else {
                    idx = y;
                }
                it2.paintTopEff(g, x, idx);
            }
            ++next;
            "".length();
            // Two is never at most one, so this exit is not taken and every element is painted.
            if ("  ".length() <= " ".length()) {
                return;
            }
        }
    }

    public final void update(final byte collection, final int type) {
        int next = EffectList.masks[0];
        while (isLess(next, this.pending.size())) {
            DataSkillEff it;
            if (isPresent(it = (DataSkillEff)this.pending.elementAt(next))) {
                // Every effect is advanced before its done flag is read.
                it.advance();
                if (isNonZero(it.finished ? 1 : 0)) {
                    this.pending.removeElement(it);
                    // the next item has moved into this place
                    --next;
                    "".length();
                }
            }
            // Because a removal steps next back by one first, this increment lands on the same
            // index again, so the effect that shifted into it is still advanced.
            ++next;
            "".length();
            if ("   ".length() <= "  ".length()) {
                return;
            }
        }
        // Empties the list when collection is 0 and type is 14, or when collection is 1 and type
        // is 0; for example update(1, 0) leaves pending empty even if no effect finished.
        if (isZero(collection) && isEqual(type, EffectList.masks[2])) {
            this.pending.removeAllElements();
        }
        if (isEqual(collection, EffectList.masks[3]) && isZero(type)) {
            this.pending.removeAllElements();
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public final void paintBottom(final ScaledGraphics g, final int x, final int y, final int height) {
        int next = EffectList.masks[0];
        while (isLess(next, this.pending.size())) {
            DataSkillEff it2;
            if (isPresent(it2 = (DataSkillEff)this.pending.elementAt(next))) {
                int idx;
                if (isNonZero(it2.atFeet ? 1 : 0)) {
                    // Same rule as paintTop: y plus height plus 4 for effects at the feet, y
                    // otherwise.
                    idx = y + height + EffectList.masks[1];
                } else {
                    idx = y;
                }
                it2.paintBottomEff(g, x, idx);
            }
            ++next;
            "".length();
            // Minus four is never at least zero, so the loop runs to the end of the list.
            if (-(4 ^ 0) >= 0) {
                return;
            }
        }
    }

    public static void clears() {
        // A later paint or update call would dereference this null table, so cinitclone must run
        // again first.
        EffectList.masks = null;
    }
}
