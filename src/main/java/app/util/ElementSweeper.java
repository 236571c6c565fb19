package app.util;

import app.Static;
import app.util2.ScaledGraphics;
import game.DataSkillEff;

public class ElementSweeper {
    public SyncVector pending;
    private static int[] masks;

    static {
        Static.regClass(47);
        ElementSweeper.cinitclone();
    }

    public ElementSweeper() {
        super();
        this.pending = new SyncVector();
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    // The expressions evaluate to {0, 4, 14, 1}.
    private static void initMasks() {
        (ElementSweeper.masks = new int[4])[0] = (0x20 ^ 0x67 ^ (0x1E ^ 0x69)) & (98 + 81 - 56 + 10 ^ 172 + 71 - 184 + 122 ^ -" ".length());
        ElementSweeper.masks[1] = 158 + 77 - 154 + 95 ^ 111 + 85 - 55 + 39;
        ElementSweeper.masks[2] = 0x38 ^ 0xC ^ (0x70 ^ 0x4A);
        ElementSweeper.masks[3] = " ".length();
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

    public final void sweepForward(final ScaledGraphics item, final int id, final int base, final int step) {
        int next = ElementSweeper.masks[0];
        // The length test at the end of the loop is always false, so every index from 0 is visited
        // and null entries are skipped.
        while (isLess(next, this.pending.size())) {
            DataSkillEff it2;
            if (isPresent(it2 = (DataSkillEff)this.pending.elementAt(next))) {
                int idx;
                if (isNonZero(it2.atFeet ? 1 : 0)) {
                    // Matching items get base plus step plus 4, others just base; base 10 and step
                    // 2 give 16 or 10.
                    idx = base + step + ElementSweeper.masks[1];
                } else {
                    idx = base;
                }
                it2.paintTopEff(item, id, idx);
            }
            ++next;
            "".length();
            if ("  ".length() <= " ".length()) {
                return;
            }
        }
    }

    public final void removeMatching(final byte collection, final int type) {
        int next = ElementSweeper.masks[0];
        while (isLess(next, this.pending.size())) {
            DataSkillEff it;
            if (isPresent(it = (DataSkillEff)this.pending.elementAt(next))) {
                // Every non-null item is reset before its done flag is read.
                it.advance();
                if (isNonZero(it.finished ? 1 : 0)) {
                    this.pending.removeElement(it);
                    // the next item has moved into this place
                    --next;
                    "".length();
                }
            }
            ++next;
            "".length();
            if ("   ".length() <= "  ".length()) {
                return;
            }
        }
        // After the loop the whole list is emptied when collection is 0 with type 14, or
        // collection is 1 with type 0.
        if (isZero(collection) && isEqual(type, ElementSweeper.masks[2])) {
            this.pending.removeAllElements();
        }
        if (isEqual(collection, ElementSweeper.masks[3]) && isZero(type)) {
            this.pending.removeAllElements();
        }
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    public final void sweepBackward(final ScaledGraphics item, final int flag, final int base, final int step) {
        int next = ElementSweeper.masks[0];
        while (isLess(next, this.pending.size())) {
            DataSkillEff it2;
            if (isPresent(it2 = (DataSkillEff)this.pending.elementAt(next))) {
                int idx;
                if (isNonZero(it2.atFeet ? 1 : 0)) {
                    // Same index rule as sweepForward: base plus step plus 4 for matching items, base
                    // otherwise.
                    idx = base + step + ElementSweeper.masks[1];
                } else {
                    idx = base;
                }
                it2.paintBottomEff(item, flag, idx);
            }
            ++next;
            "".length();
            if (-(4 ^ 0) >= 0) {
                return;
            }
        }
    }

    /**
     * After this, every method that reads masks throws NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        ElementSweeper.masks = null;
    }
}
