package app.util;

import bot.AutoRoutine;
import game.Actor;

/** The done test of AutoTask10, which fills masks with its table. */
public class LevelTask extends AutoRoutine {
    /**
     * While this is null, canHandle throws NullPointerException.
     */
    protected static int[] masks;

    private static boolean test(int value, int least) {
        return value >= least;
    }

    private static boolean nonZero(int i) {
        return i != 0;
    }

    // Picks the second or third mask depending on whether the player's level reaches the first one.
    public boolean canHandle(Actor player) {
        // A level equal to masks[0] counts as reaching it, since test uses >=.
        if (test(player.level, masks[0])) {
            // Returns whether the chosen mask is nonzero, not the mask itself.
            return masks[1] != 0;
        }
        return masks[2] != 0;
    }

    public static void clears() {
        // Calling canHandle afterwards throws NullPointerException until masks is reassigned.
        masks = null;
    }
}
