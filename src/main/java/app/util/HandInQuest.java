/*
 * Decides whether to handle an actor by comparing its level with the hero's level taken at
 * construction. The result is one of two flags in a static array built at class load.
 */
package app.util;

import app.Static;
import bot.AutoRoutine;
import game.Actor;
import game.Hero;

public final class HandInQuest
        extends AutoRoutine {
    /**
     * Fixed when the routine is constructed, so later changes to the hero's level are not seen.
     */
    private int limit = Hero.getMine().level;
    private static int[] state;

    static {
        Static.regClass(150);
        cinitclone();
    }

    @Override
    public final boolean canHandle(Actor other) {
        // With limit 10, level 11 reads state[0], while an equal level of 10 reads state[1].
        return greater(other.level, this.limit)
                ? state[0] != 0 : state[1] != 0;
    }

    private static boolean greater(int a, int b) {
        return a > b;
    }

    @Override
    public final void onMenuSelect(Actor target, byte mode, byte flag) {
    }

    @Override
    public final String toString() {
        return "Trả NV";
    }

    public static void cinitclone() {
        initState();
    }

    /**
     * After this call, canHandle throws NullPointerException until cinitclone() rebuilds the
     * array.
     */
    public static void clears() {
        state = null;
    }

    private static void initState() {
        state = new int[2];
        state[0] = " ".length();
        state[1] = (0x35 ^ 0x3E ^ (0xD5 ^ 0x84)) & (4 ^ 0x4D ^ (0xA ^ 0x19) ^ -" ".length());
    }
}
