package game;

import java.io.DataOutputStream;
import java.io.IOException;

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
    public static byte primaryCode() {
        return (byte) GameState.questNpc;
    }

    /** The NPC the quest needs now. */
    public static byte secondaryCode() {
        return (byte) GameState.targetNpc;
    }

    /** Takes line `line` of menu `menu` of NPC npc. */
    public static void send(int npc, int menu, int line) {
        Message m = new Message(NPC_MENU);
        try {
            DataOutputStream out = m.getOutput();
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
        send(npc, menu, -1);
    }

    /** The game state counts as gone until the server sends it again. */
    public void reset() {
        GameState.setReady(false);
    }

    /** Logs in again. */
    public void submit(String name, String user, String password) {
        Message m = new Message(LOGIN);
        try {
            m.getOutput().writeUTF(name);
            m.getOutput().writeUTF(user);
            m.getOutput().writeUTF(password);
        } catch (IOException e) {
            return;
        }
        Session.getInstance().sendMessage(m);
    }
}
