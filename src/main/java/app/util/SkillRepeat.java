package app.util;

import app.Static;
import game.GameService;
import game.Hero;

public final class SkillRepeat implements Runnable {
    private final int count;

    private final int offset;

    private final int scale;

    private static int[] keys;

    static {
        Static.regClass(112);
        cinitclone();
    }

    /**
     * Writes once per step from keys[1] up to count-1, so nothing is written when count is not
     * above keys[1]. Running after clears() throws NullPointerException.
     */
    public final void run() {
        Hero.getMine().skill = keys[0];
        GameService.getInstance().selectSkill(keys[0]);
        int i = keys[1];
        while (lessThan(i, count)) {
            GameService.getInstance()
                    .useSkill((byte) keys[1], keys[0], offset, scale);
            try {
                // Keeps successive writes at least 20 ms apart.
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // an interrupted pause still moves on to the next step
            }
            i++;
        }
    }

    private static void initKeys() {
        keys = new int[2];
        keys[0] = 5 ^ 0x24;
        keys[1] = (0x16 ^ 0x2f) & ~(0x6d ^ 0x54);
    }

    private static boolean lessThan(int x, int y) {
        return x < y;
    }

    public static void cinitclone() {
        initKeys();
    }

    SkillRepeat(int total, int arg1, int arg2) {
        count = total;
        offset = arg1;
        scale = arg2;
    }

    public static void clears() {
        keys = null;
    }
}
