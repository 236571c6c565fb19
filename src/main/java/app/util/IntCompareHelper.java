package app.util;

public class IntCompareHelper extends HelperBase {

    private static boolean nonZero(int i) {
        return i != 0;
    }

    // Picks the second or third mask depending on whether the entry's flags match the first one.
    public boolean flagged(FlagEntry entry) {
        if (test(entry.flags, masks[0])) {
            // Returns whether the chosen mask is nonzero, not the mask itself.
            return masks[1] != 0;
        }
        return masks[2] != 0;
    }

    public static void clears() {
        // Calling flagged afterwards throws NullPointerException until masks is reassigned.
        masks = null;
    }
}
