package util;

import app.Static;
import app.util2.Screen;
import game.Char;
import game.GameService;
import game.GameState;
import game.Hero;

/**
 * The bot step the bot loop runs before each tick: near character 13 (unless its PK type is 15) it
 * walks within 22 of it; else, on maps 99, 103 and 134 to 137, it needs item 37 or 35 in the bag.
 * Then it takes line n of NPC 13's menu (-1: asks for the menu), n the bag slot found.
 */
public final class AutoPlayer implements Runnable {
    private static AutoPlayer instance;
    private static int[] eclipse;
    private final int irudia;

    static {
        Static.regClass(91);
        // Fills the array at class load, before any run.
        initStatics();
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }

    @Override
    public final void run() {
        Char context = GameState.findChar(eclipse[0]);
        int n2 = eclipse[1];
        // On this path n2 stays at slot 1 (-1), so process receives -1.
        if (isNotNull(context) && notEqual(context.typePk, eclipse[2])) {
            // Move towards the target when it is out of range
            if (!lessOrEqual(Math.abs(context.cx - Char.myChar().cx), eclipse[3]) || greater(Math.abs(context.cy - Char.myChar().cy), eclipse[3])) {
                Char.moveTo(context.cx, context.cy);
            }
        } else {
            // Returns unless the default tile matches one of the six codes in slots 4 to 9.
            if (notEqual(GameState.mapId, eclipse[4]) && notEqual(GameState.mapId, eclipse[5]) && notEqual(GameState.mapId, eclipse[6]) && notEqual(GameState.mapId, eclipse[7]) && notEqual(GameState.mapId, eclipse[8]) && notEqual(GameState.mapId, eclipse[9])) {
                return;
            }
            // Lookups are tried in order and the second runs only if the first is negative, so n2
            // keeps the first non-negative result.
            if (isNegative(n2 = lookup(eclipse[10])) && isNegative(n2 = lookup(eclipse[11]))) {
                return;
            }
        }
        GameService.send(this.irudia, 0, n2);
        Screen.refresh();
        try {
            // Pauses 100 ms after finishing; an interrupt only cuts the pause short.
            Thread.sleep(100L);
        }
        catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    private static boolean lessOrEqual(int n, int n2) {
        return n <= n2;
    }

    AutoPlayer(int n) {
        this.irudia = n;
    }

    public static void initStatics() {
        initCodes();
    }

    private static void initCodes() {
        // run reads every slot 0 to 11, and must not be called after clears sets the array to
        // null.
        eclipse = new int[12];
        eclipse[0] = 99 ^ 84 ^ 75 ^ 113;
        eclipse[1] = -1;
        eclipse[2] = 160 ^ 193 ^ 115 ^ 29;
        eclipse[3] = 22;
        eclipse[4] = 99;
        eclipse[5] = 103;
        eclipse[6] = 134;
        eclipse[7] = 183 ^ 219 ^ 78 ^ 165;
        eclipse[8] = 136;
        eclipse[9] = 137;
        eclipse[10] = 37;
        eclipse[11] = 35;
    }

    public static AutoPlayer getInstance() {
        if (instance == null) {
            instance = new AutoPlayer(eclipse[0]);
        }
        return instance;
    }

    /** One bot step. */
    public void step() {
        run();
    }

    /** The bag slot of an item of kind template, or -1. */
    private static int lookup(int template) {
        for (int i = 0; i < Hero.getMine().bagItems.length; i++) {
            if (Hero.getMine().bagItems[i].template.id == template) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNegative(int n) {
        return n < 0;
    }

    private static boolean isNotNull(Object object) {
        if (object != null) {
            return 8 > 6;
        }
        return 6 < 3;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    public static void clears() {
        eclipse = null;
    }
}
