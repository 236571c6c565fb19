/*
 * Runs one automatic hunting routine. Each update pauses the routine if the hero is dead and stops
 * it once the hero leaves the required task or reaches the route's last step. Otherwise it travels
 * to a fixed map, targets a mob kind and range, and uses potions when mana or health runs low. All
 * thresholds and ids come from the shared constants array, filled when the class loads.
 */
package app.util;

import app.Static;
import bot.AutoRoutineBase;
import game.Effect;
import game.GameState;
import game.Hero;

public final class PigHunt extends AutoRoutineBase {
    /**
     * Stays null after clears until cinitclone runs again, and update reads it on every call.
     */
    private static int[] constants;

    static {
        Static.regClass(116);
        cinitclone();
    }

    private static boolean isEqual(int i, int i1) {
        return i == i1;
    }

    public final void update() {
        Hero player;
        // constants[0] is 1, so a hero at zero or negative hp pauses the routine.
        if (isNonPositive((player = Hero.getMine()).hp)) {
            setPaused(constants[0] != 0);
            return;
        }
        if (isEqual(player.taskId, constants[1])
                && isLess(player.route.current, player.route.steps.length - constants[0])) {
            if (!isEqual(GameState.mapId, constants[2])) {
                goTo(constants[2], constants[13], constants[4], constants[4]);
                return;
            }
            setTargetMob(constants[3], constants[4]);
            setRange(constants[5]);
            // constants[6] is 2, so this checks mana below half of maxMp.
            if (isLess(Hero.getMine().mp, Hero.getMine().maxMp / constants[6])) {
                AutoController.usePotion(constants[7]);
                "".length();
            }
            // Multiplying before dividing keeps precision: with maxHp 1000 the limit is 1000*3/4 =
            // 750.
            if (isLess(Hero.getMine().hp, Hero.getMine().maxHp * constants[8] / constants[9])) {
                // Whole seconds, so effect.startTime and duration are used as seconds too.
                int now = (int) (System.currentTimeMillis() / 1000L);
                int index = constants[10];
                while (isLess(index, Hero.getMine().effects.size())) {
                    Effect effect;
                    // an active effect of this kind with enough time left means no potion is used
                    if (isEqual((effect = (Effect) Hero.getMine().effects.elementAt(index)).id,
                            constants[11])
                            && isAtLeast(effect.duration - (now - effect.startTime), constants[6])) {
                        return;
                    }
                    index++;
                    "".length();
                    if ("   ".length() <= ((0x41 ^ 7) & ~(0x5c ^ 0x1a))) {
                        return;
                    }
                }
                // No matching effect had at least 2 seconds left.
                AutoController.usePotion(constants[12]);
                "".length();
                return;
            }
        } else {
            // Leaving the task or reaching the last step ends the routine.
            AutoController.stop();
        }
    }

    private static boolean isNonPositive(int i) {
        return i <= 0;
    }

    public PigHunt() {
        super.reset();
    }

    private static void initConstants() {
        constants = new int[14];
        constants[0] = " ".length();
        constants[1] = 0x79 ^ 0x6d;
        constants[2] = 0x10 ^ 0x5a;
        constants[3] = 0x31 ^ 0x74;
        constants[4] = -" ".length();
        constants[5] = 200 + 67 - 105 + 59;
        constants[6] = "  ".length();
        constants[7] = 160 + 123 - 173 + 102 ^ 65 + 36 - -78 + 18;
        constants[8] = "   ".length();
        constants[9] = 0x4c ^ 0x57 ^ (0x6d ^ 0x72);
        constants[10] = (0x15 ^ 0x7b ^ (3 ^ 0xd)) & (0x1f ^ 0x7a ^ (0xa9 ^ 0xac) ^ -" ".length());
        constants[11] = 8 ^ 0x1d;
        constants[12] = 0x72 ^ 0x62;
        constants[13] = -"  ".length();
    }

    private static boolean isLess(int i, int i1) {
        return i < i1;
    }

    private static boolean isAtLeast(int i, int i1) {
        return i >= i1;
    }

    @Override
    public final String toString() {
        return "\u0110\u00e1nh Heo";
    }

    /**
     * Refills constants after clears has emptied them.
     */
    public static void cinitclone() {
        initConstants();
    }

    public static void clears() {
        constants = null;
    }
}
