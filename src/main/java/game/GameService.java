package game;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

import app.Texts;
import app.util.ChannelList;
import app.util.Message;
import app.util.Session;
import chat.ChatView;

/** The auto tasks' requests, sent to the server as messages, and the texts they show. */
public final class GameService {
    /** Client to server: NPC id, menu, line; a line below 0 asks for the menu's lines. */
    public static final byte NPC_MENU = 20;
    /** Client to server: log in again with a name, a user and a password. */
    public static final byte LOGIN = 21;
    /**
     * Client to server: go to map (short); walk to x, y (shorts); attack (byte count and int ids of
     * mobs, the same of characters, byte type); use an item (short kind); select a skill (short);
     * use the selected skill (byte type, short skill, short x, short y).
     */
    public static final byte TRAVEL = 40, MOVE = 41, ATTACK = 42, USE_ITEM = 43, SKILL = 44, USE_SKILL = 45;
    /**
     * The instance is made when the class loads.
     */
    private static final GameService instance = new GameService();

    public static GameService getInstance() {
        return instance;
    }

    /** Shows text at the end of the chat's first tab. */
    public static void showMessage(String text) {
        ChannelList.getInstance().addEntry(Texts.mainTexts[0], Texts.autoLabel, text);
        ChatView.current().scrollToEnd();
    }

    /** The NPC that gives and takes the quest. */
    public static byte questNpc() {
        // The cast keeps the low 8 bits, so -1 stays -1 and 300 becomes 44.
        return (byte) GameState.questNpc;
    }

    /** The NPC the quest needs now. */
    public static byte targetNpc() {
        return (byte) GameState.targetNpc;
    }

    /** Takes line `line` of menu `menu` of NPC npc. */
    public static void send(int npc, int menu, int line) {
        Message m = new Message(NPC_MENU);
        try {
            DataOutputStream out = m.getOutput();
            // Each value is sent as one byte, so a line of -1 is sent as 0xFF.
            out.writeByte(npc);
            out.writeByte(menu);
            out.writeByte(line);
        } catch (IOException e) {
            return;
        }
        Session.getInstance().sendMessage(m);
    }

    /** Asks for the lines of menu `menu` of NPC npc. */
    public void request(int npc, int menu) {
        // A line of -1 asks for the menu's lines instead of taking one.
        send(npc, menu, -1);
    }

    /** The game state counts as gone until the server sends it again. */
    public void reset() {
        GameState.setReady(false);
    }

    /** A chat line from the player, through the chat's session. */
    public static void chat(String text) {
        Session.getInstance().sendMessage(text, Texts.mainTexts[0]);
    }

    public void travel(int map) {
        send(TRAVEL, new int[] {map}, "s");
    }

    public void move(int x, int y) {
        send(MOVE, new int[] {x, y}, "ss");
    }

    public void useItem(int template) {
        send(USE_ITEM, new int[] {template}, "s");
    }

    public void selectSkill(int skill) {
        send(SKILL, new int[] {skill}, "s");
    }

    public void useSkill(byte type, int skill, int x, int y) {
        // The type goes as a byte and the skill, x and y as shorts.
        send(USE_SKILL, new int[] {type, skill, x, y}, "bsss");
    }

    /** Attacks the mobs and the characters (Actors) given. */
    public void sendPlayerAttack(Vector mobs, Vector chars, int type) {
        Message m = new Message(ATTACK);
        try {
            writeIds(m.getOutput(), mobs);
            writeIds(m.getOutput(), chars);
            m.getOutput().writeByte(type);
        } catch (IOException e) {
            return;
        }
        Session.getInstance().sendMessage(m);
    }

    private static void writeIds(DataOutputStream out, Vector actors) throws IOException {
        // The count is written as one byte (its low 8 bits), followed by one int id per actor.
        out.writeByte(actors.size());
        for (int i = 0; i < actors.size(); i++) {
            out.writeInt(((Actor) actors.elementAt(i)).id);
        }
    }

    /** Sends the values, each written as its letter in kinds says: b byte, s short. */
    private static void send(byte command, int[] values, String kinds) {
        Message m = new Message(command);
        try {
            for (int i = 0; i < values.length; i++) {
                // Any letter other than 'b' writes a short. kinds must be at least as long as
                // values, or charAt throws.
                if (kinds.charAt(i) == 'b') {
                    m.getOutput().writeByte(values[i]);
                } else {
                    m.getOutput().writeShort(values[i]);
                }
            }
        } catch (IOException e) {
            // On an IOException nothing is sent.
            return;
        }
        Session.getInstance().sendMessage(m);
    }

    /** Logs in again. */
    public void login(String name, String user, String password) {
        Message m = new Message(LOGIN);
        try {
            // writeUTF prefixes a 2-byte length. A string too long for it throws
            // UTFDataFormatException, an IOException, so nothing is sent.
            m.getOutput().writeUTF(name);
            m.getOutput().writeUTF(user);
            m.getOutput().writeUTF(password);
        } catch (IOException e) {
            return;
        }
        Session.getInstance().sendMessage(m);
    }
}
