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
    private static int[] codes;
    private final int npcId;

    static {
        // Registered before initStatics fills codes.
        Static.regClass(91);
        // Fills the array at class load, before any run.
        initStatics();
    }

    private static boolean greater(int n, int n2) {
        return n > n2;
    }

    @Override
    public final void run() {
        // If this is null or has PK type codes[2], the map and bag branch runs instead.
        Char npc = GameState.findChar(codes[0]);
        int line = codes[1];
        // On this path line stays at slot 1 (-1), so send receives -1.
        if (isNotNull(npc) && notEqual(npc.typePk, codes[2])) {
            // Move towards the target when it is out of range
            if (!lessOrEqual(Math.abs(npc.cx - Char.myChar().cx), codes[3]) || greater(Math.abs(npc.cy - Char.myChar().cy), codes[3])) {
                // Called on each step until both distances are within codes[3]; once in range, the
                // step only sends.
                Char.moveTo(npc.cx, npc.cy);
            }
        } else {
            // Returns unless the map is one of the six in slots 4 to 9.
            if (notEqual(GameState.mapId, codes[4]) && notEqual(GameState.mapId, codes[5]) && notEqual(GameState.mapId, codes[6]) && notEqual(GameState.mapId, codes[7]) && notEqual(GameState.mapId, codes[8]) && notEqual(GameState.mapId, codes[9])) {
                // On any other map nothing is sent and there is no pause.
                return;
            }
            // Lookups are tried in order and the second runs only if the first is negative, so line
            // keeps the first non-negative result.
            if (isNegative(line = lookup(codes[10])) && isNegative(line = lookup(codes[11]))) {
                // Neither item is in the bag, so nothing is sent.
                return;
            }
        }
        // line is -1 after the walking branch, else the bag slot of the item found.
        GameService.send(this.npcId, 0, line);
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

    AutoPlayer(int npcId) {
        this.npcId = npcId;
    }

    public static void initStatics() {
        initCodes();
    }

    private static void initCodes() {
        // run reads every slot 0 to 11, and must not be called after clears sets the array to
        // null.
        codes = new int[12];
        codes[0] = 99 ^ 84 ^ 75 ^ 113;
        codes[1] = -1;
        codes[2] = 160 ^ 193 ^ 115 ^ 29;
        codes[3] = 22;
        codes[4] = 99;
        codes[5] = 103;
        codes[6] = 134;
        codes[7] = 183 ^ 219 ^ 78 ^ 165;
        codes[8] = 136;
        codes[9] = 137;
        codes[10] = 37;
        codes[11] = 35;
    }

    public static AutoPlayer getInstance() {
        if (instance == null) {
            // The first call fixes the NPC to codes[0]; later calls return the same object.
            instance = new AutoPlayer(codes[0]);
        }
        return instance;
    }

    /** One bot step. */
    public void step() {
        run();
    }

    /** The bag slot of an item of kind template, or -1. */
    private static int lookup(int template) {
        // An empty bag gives -1; every slot must hold an item with a template, or this throws
        // NullPointerException.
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
        // After this, run and a first getInstance throw NullPointerException until initStatics
        // runs again.
        codes = null;
    }
}
