package game;

import java.util.Vector;

/**
 * The world as the server last sent it: the map the player is on with its NPCs, the NPCs of the
 * player's quest, and the menu of the NPC last opened.
 */
public final class GameState {
    public static int mapId = -1;
    /** The NPCs of the map (Npc). */
    public static Vector npcs = new Vector();
    /** The NPC that gives and takes the quest. */
    public static int questNpc = -1;
    /** The NPC the quest needs now: the next step's, or the quest NPC without a quest or at its end. */
    public static int targetNpc = -1;
    /** The NPC whose menu came last, and its lines. */
    public static Npc menuNpc;
    public static String[] menuLines = new String[0];
    /** The NPC whose menu the player asked for (-1: none): it is shown when it comes. */
    public static int menuWanted = -1;
    private static boolean ready;

    /** True once the server has sent the player's state, until a new login is asked for. */
    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean b) {
        ready = b;
    }

    public static Npc findNpc(int id) {
        for (int i = 0; i < npcs.size(); i++) {
            Npc npc = (Npc) npcs.elementAt(i);
            if (npc.id == id) {
                return npc;
            }
        }
        return null;
    }
}
