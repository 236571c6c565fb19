package app.util;

import app.Static;
import game.GameService;
import game.Hero;

/**
 * Uses the skill in keys[0] once per step at cellX, cellY, with a 20 ms pause after each step.
 */
public final class SkillRepeat implements Runnable {
    private final int steps;

    private final int cellX;

    private final int cellY;

    private static int[] keys;

    static {
        Static.regClass(112);
        cinitclone();
    }

    /**
     * Writes once per step from keys[1] up to steps-1, so nothing is written when steps is not
     * above keys[1]. Running after clears() throws NullPointerException.
     */
    public final void run() {
        Hero.getMine().skill = keys[0];
        GameService.getInstance().selectSkill(keys[0]);
        int i = keys[1];
        while (lessThan(i, steps)) {
            // keys[1] is both the loop's starting value and the first argument here.
            GameService.getInstance()
                    .useSkill((byte) keys[1], keys[0], cellX, cellY);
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

    SkillRepeat(int count, int x, int y) {
        steps = count;
        cellX = x;
        cellY = y;
    }

    public static void clears() {
        keys = null;
    }
}
