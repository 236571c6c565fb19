package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * The world as the server last sent it: the map the player is on with its NPCs, mobs and
 * characters, the NPCs of the player's quest, and the menu of the NPC last opened.
 */
public final class GameState {
    /**
     * It is -1 until a map arrives, and GameScreen tests for >= 0.
     */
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
    /** The mobs (Mob) and the other characters (Char) of the map, the zone, and the frames ticked. */
    public static Vector mobs = new Vector();
    public static Vector chars = new Vector();
    public static int zoneId;
    public static int tickCount;

    /** True once the server has sent the player's state, until a new login is asked for. */
    public static boolean isReady() {
        return ready;
    }

    public static void setReady(boolean b) {
        ready = b;
    }

    /** The rest of the hero message: quest id, HP, MP, where the player stands, its effects. */
    public static void readHero(DataInputStream in, Hero hero) throws IOException {
        hero.taskId = in.readShort();
        hero.hp = in.readInt();
        hero.maxHp = in.readInt();
        hero.mp = in.readInt();
        hero.maxMp = in.readInt();
        hero.cx = in.readShort();
        hero.cy = in.readShort();
        Vector effects = new Vector();
        // The count is a signed byte, so 0 or a negative count gives no effects.
        for (int i = in.readByte(); i > 0; i--) {
            Effect effect = new Effect();
            effect.id = in.readShort();
            effect.duration = in.readShort();
            // The start is in whole seconds, cast to int.
            effect.startTime = (int) (System.currentTimeMillis() / 1000L);
            effects.addElement(effect);
        }
        // The list is replaced only after every effect is read. An IOException leaves the old
        // effects, although the fields above are already set.
        hero.effects = effects;
    }

    /** The rest of the map message: its mobs, then its characters. */
    public static void readMap(DataInputStream in) throws IOException {
        Vector list = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            Mob mob = new Mob();
            mob.template = in.readShort();
            list.addElement(readActor(in, mob));
        }
        // Mobs are replaced only after their loop. An IOException in the characters' loop keeps
        // the new mobs with the old characters.
        mobs = list;
        list = new Vector();
        for (int i = in.readByte(); i > 0; i--) {
            Char c = new Char();
            c.typePk = in.readByte();
            list.addElement(readActor(in, c));
        }
        chars = list;
    }

    /**
     * The shared fields follow each subtype's own field, in the order id, hp, maxHp, cx, cy.
     */
    private static Actor readActor(DataInputStream in, Actor a) throws IOException {
        a.id = in.readInt();
        a.hp = in.readInt();
        a.maxHp = in.readInt();
        a.cx = in.readShort();
        a.cy = in.readShort();
        return a;
    }

    /**
     * It gives the first character with this id, or null when there is none.
     */
    public static Char findChar(int id) {
        for (int i = 0; i < chars.size(); i++) {
            Char c = (Char) chars.elementAt(i);
            if (c.id == id) {
                return c;
            }
        }
        return null;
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
