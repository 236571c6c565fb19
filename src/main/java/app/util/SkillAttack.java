/*
 * Runnable that makes the player's hero take a skill, selects that skill through the game service,
 * then sends repeated useSkill requests at one map cell with a 20 ms pause between them. The skill
 * id and the loop's start value come from a static array that the static block fills through
 * cinitclone. clears sets that array to null, so cinitclone must run again before any later run.
 */
package app.util;

import app.Static;
import game.GameService;
import game.Hero;

/** Uses skill 33 steps times, 20 ms apart, at the spot cellX, cellY of the map. */
public final class SkillAttack implements Runnable {
    private static int[] params;

    private final int cellX;

    private final int cellY;

    private final int steps;

    public final void run() {
        Hero.getMine().skill = params[0];
        GameService.getInstance().selectSkill(params[0]);
        // Counting starts at params[1], not zero, so the number of requests is steps minus that
        // value, and none when steps is not larger.
        int i = params[1];
        while (lessThan(i, steps)) {
            // params[1] is reused here, cast to byte, as the first argument of each request.
            GameService.getInstance().useSkill((byte) params[1], params[0],
                    cellX, cellY);

            try {
                Thread.sleep(20L);
            } catch (InterruptedException e) {
                // an interrupted pause just moves on to the next step
            }
            i++;
        }
    }

    private static void initParams() {
        params = new int[2];
        params[0] = 5 ^ 0x24;
        params[1] = (0x16 ^ 0x2f) & ~(0x6d ^ 0x54);
    }

    private static boolean lessThan(int left, int right) {
        return left < right;
    }

    SkillAttack(int count, int x, int y) {
        steps = count;
        cellX = x;
        cellY = y;
    }

    public static void cinitclone() {
        initParams();
    }

    public static void clears() {
        params = null;
    }

    static {
        Static.regClass(112);
        cinitclone();
    }
}
