/*
 * Answers whether a target is handled by comparing its level with a shared static threshold, then
 * returning one of two stored answers.
 */
package auto;

import bot.AutoRoutine;
import game.Actor;

/** The done test of AutoTask10 (which fills flags with its table). */
public class LevelTask
        extends AutoRoutine {
    protected static int[] flags;

    private static boolean checkFlag(int value, int least) {
        return value >= least;
    }


    private static boolean toBoolean(int i) {
        return i != 0;
    }

    /**
     * Needs flags with at least three entries; with {5,1,0}, level 5 gives true and level 4 gives
     * false.
     */
    public boolean canHandle(Actor target) {
        if (checkFlag(target.level,
                flags[0])) {
            return flags[1]
                    != 0;
        }
        return flags[2]
                != 0;
    }

    public static void clears() {
        flags = null;
    }
}
