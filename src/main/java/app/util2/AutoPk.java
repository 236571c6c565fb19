/*
 * Automates a game routine that travels to a saved map and zone, walks to a saved spot, then
 * repeatedly attacks nearby characters and posts a chat line. start() fills in a default spot when
 * needed and sets the travel target, and each update() call then either travels, walks, or attacks
 * and chats. A static constants table, filled when the class loads, supplies the spot, ranges and
 * attack arguments. lastAttackTime is static, so every instance shares one attack timer, while
 * each instance keeps its own chat timer.
 */
package app.util2;

import java.util.Vector;

import app.Static;
import b.AutoConfig;
import bot.AutoRoutineBase;
import game.Char;
import game.GameService;
import game.GameState;

public final class AutoPk
        extends AutoRoutineBase {
    /**
     * clears sets this to null and only cinitclone refills it, so start or update called in
     * between would throw NullPointerException.
     */
    private static int[] constants;
    /**
     * Starts at 0, so the first tick spent at the spot sends the chat line at once.
     */
    private long lastChatTime;
    /**
     * Static, so the 300 ms attack spacing holds across all instances.
     */
    private static long lastAttackTime;

    static {
        Static.regClass(169);
        cinitclone();
    }

    private static boolean atMost(int a,
            int b) {
        return a <= b;
    }

    private static void initConstants() {
        constants = new int[9];
        constants[0] = -1;
        constants[1] = 70;
        constants[2] = 1500;
        constants[3] = 528;
        constants[4] = 1;
        constants[5] = 0;
        constants[6] = 3;
        constants[7] = 50;
        constants[8] = 2;
    }

    public final void start() {
        super.reset();
        // fall back to the default spot when any part of the position is unset (-1)
        if (!differs(Game.pkMapId,
                constants[0])
                || !differs(Game.pkX,
                constants[0])
                || same(Game.pkY,
                constants[0])) {
            Game.pkMapId = (short) constants[1];
            Game.pkX = constants[2];
            Game.pkY = constants[3];
        }
        // Only the map gets a default; the zone is taken from Game.pkZoneId as it stands.
        targetMap = Game.pkMapId;
        targetZone = Game.pkZoneId;
        targetMapName = "Map " + Game.pkMapId;
    }

    public final void update() {
        // While a pause is needed, the routine marks itself paused, waits 1500 ms and does nothing
        // else this tick.
        if (isNonZero(needsPause()
                ? 1 : 0)) {
            setPaused(constants[4]
                    != 0);
            sleep(1500L);
            return;
        }
        // Travel happens only when the map or the zone differs; being on the right map in the
        // wrong zone still calls goTo.
        if (same(targetMap,
                GameState.mapId)
                && same(targetZone,
                GameState.zoneId)) {
            // walk back to the saved spot before attacking
            if (!same(Char.myChar().cx,
                    Game.pkX)
                    || differs(Char.myChar().cy,
                    Game.pkY)) {
                // With both saved coordinates set, it walks there; if either is -1, the current
                // position becomes the spot, so the next tick finds the character already in
                // place.
                if (differs(Game.pkX,
                        constants[0])
                        && differs(Game.pkY,
                        constants[0])) {
                    Char.moveTo(Game.pkX,
                            Game.pkY);
                    "".length();
                    "".length();
                    if ((120 + 38 - 134 + 151 ^ 30 + 123 - 6 + 24) <= "   ".length()) {
                        return;
                    }
                } else {
                    Game.pkX = Char.myChar().cx;
                    Game.pkY = Char.myChar().cy;
                }
                // Waits 500 ms before checking the position again.
                sleep(500L);
                return;
            }
            // Attacks only once at least 300 ms have passed since the last attack: a 299 ms gap
            // gives -1 and skips, while 300 ms gives 0 and attacks.
            if (isNonNegative(compare(System.currentTimeMillis()
                    - lastAttackTime,
                    300L))) {
                Vector targets = new Vector();
                int i = constants[5];
                while (isLess(i,
                        GameState.chars.size())) {
                    Char target;
                    // Keeps living characters with typePk 3 inside a 50-unit square on both axes
                    // (dx 50 counts, 51 does not), stopping at AutoConfig.maxTargets; a limit of 0
                    // or less collects nothing.
                    if (isPositive((target = (Char) GameState.chars.elementAt(i)).hp)
                            && same(target.typePk,
                            constants[6])
                            && atMost(Math.abs(Char.myChar().cx
                            - target.cx),
                            constants[7])
                            && atMost(Math.abs(Char.myChar().cy
                            - target.cy),
                            constants[7])
                            && isLess(targets.size(),
                            AutoConfig.maxTargets)) {
                        targets.addElement(target);
                    }
                    i++;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                }
                // one attack a tick, on all the targets taken
                if (!targets.isEmpty()) {
                    // The first list is passed empty, and the targets go in the second with the
                    // value 2.
                    GameService.getInstance()
                            .sendPlayerAttack(new Vector(),
                            targets,
                            constants[8]);
                    lastAttackTime = System.currentTimeMillis();
                }
            }
            // Runs on every tick spent at the spot, whether or not an attack was sent.
            Screen.refresh();
            // Sends the chat line at most once every 30 s.
            if (isNonNegative(compare(System.currentTimeMillis()
                    - lastChatTime,
                    30000L))) {
                GameService.chat("chao e. a dung day tu chieu");
                lastChatTime = System.currentTimeMillis();
                return;
            }
        } else {
            goTo(targetMap,
                    targetZone,
                    travelMode,
                    travelOption);
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    private static boolean same(int a,
            int b) {
        return a == b;
    }

    private static boolean isNonNegative(int i) {
        return i >= 0;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final String toString() {
        return "Auto \u0111\u00e1nh pk";
    }

    private static int compare(long l,
            long l1) {
        // Three-way comparison of two longs: -1, 0 or 1.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isLess(int a,
            int b) {
        return a < b;
    }

    private static boolean isNonZero(int i) {
        return i != 0;
    }

    private static boolean differs(int a,
            int b) {
        return a != b;
    }

    /**
     * Resets only the static state; each instance's lastChatTime is left as it is.
     */
    public static void clears() {
        constants = null;
        lastAttackTime = 0L;
    }
}
