package c;

import app.Static;
import bot.AutoRoutine;
import game.Actor;
import game.Hero;

public final class TaskReward
extends AutoRoutine {
    /**
     * Snapshot of the player's level taken at construction; later changes to the player are not
     * copied here.
     */
    private int startLevel = Hero.getMine().level;
    private static int[] flags;

    public final String toString() {
        return "Trả NV";
    }

    /**
     * Strict comparison, so an unchanged level counts as not rewarded.
     */
    private static boolean isGreater(int i, int i1) {
        return i > i1;
    }

    // True once the player's level has moved past the one recorded when this entry was created.
    public final boolean canHandle(Actor actor) {
        if (isGreater(actor.level, this.startLevel)) {
            return TaskReward.flags[0] != 0;
        }
        return TaskReward.flags[1] != 0;
    }

    static {
        Static.regClass(150);
        cinitclone();
    }

    // Constant table: flags[0] == 1, flags[1] == 0.
    private static void initFlags() {
        TaskReward.flags = new int[2];
        TaskReward.flags[0] = " ".length();
        TaskReward.flags[1] = (0x35 ^ 0x3E ^ (0xD5 ^ 0x84)) & (4 ^ 0x4D ^ (0xA ^ 0x19) ^ -" ".length());
    }

    public static void cinitclone() {
        initFlags();
    }

    public final void onMenuSelect(Actor npc, byte menu, byte line) {
    }

    /**
     * Until cinitclone runs again, canHandle throws NullPointerException.
     */
    public static void clears() {
        TaskReward.flags = null;
    }
}
