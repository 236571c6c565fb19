package app.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.ByteCache;
import app.CacheIndex;
import app.Texts;
import app.util2.Command;
import app.util2.CommandList;
import app.util2.GameCanvas;
import b.MenuHandler;
import b.Slot;
import c.TableRecord;
import game.GameScreen;
import game.GameState;
import game.Hero;
import game.Item;
import game.ItemTemplate;
import game.Npc;
import game.Route;

/**
 * Receives what the session reads: each message goes to the code that reads its command; the end
 * of the connection is shown in a message.
 */
public class MessageHandler {
    /** The tables of TableRecord. */
    public static final byte TABLES = 10;
    /** The player: name, then the bag (count, then template id and name of each item). */
    public static final byte PLAYER = 11;
    /** A chat line: the sender's name and the text. */
    public static final byte CHAT = 12;
    /**
     * The player's state: int id, short level, byte status, the quest NPC and the NPC the quest
     * needs now (bytes), byte step count (0: no quest), byte current step, then each step's NPC;
     * then short quest id, int HP, max HP, MP, max MP, short x, y, byte effect count and each
     * effect's short id and seconds left.
     */
    public static final byte HERO = 20;
    /**
     * The map: short id, byte count, then each NPC's byte id and name; byte mob count, each mob's
     * short kind, byte character count, each character's byte PK type, and for each mob and
     * character int id, HP, max HP, short x, y.
     */
    public static final byte MAP = 21;
    /** An NPC's menu: byte NPC id, byte count, then the lines. */
    public static final byte MENU = 22;

    public void onMessage(Message m) throws IOException {
        switch (m.currentTag) {
            case TABLES:
                TableRecord.load(m);
                break;
            case PLAYER:
                DataInputStream in = m.stream();
                Hero.getMine().name = in.readUTF();
                Item[] bag = new Item[in.readShort()];
                for (int i = 0; i < bag.length; i++) {
                    bag[i] = new Item();
                    bag[i].template = new ItemTemplate();
                    bag[i].template.id = in.readShort();
                    bag[i].template.name = in.readUTF();
                }
                Hero.getMine().bagItems = bag;
                GameScreen.getInstance().refreshBag();
                // the player is in: the data file is read, or asked for
                ByteCache.getInstance().load();
                break;
            case CacheIndex.FILE:
                CacheIndex.getInstance().received(m);
                ByteCache.getInstance().load();
                break;
            case CHAT:
                DataInputStream chat = m.stream();
                String sender = chat.readUTF();
                String text = chat.readUTF();
                ChannelList.getInstance().addEntry(Texts.mainTexts[0], sender, text);
                if (sender.equals(Hero.getMine().name)) {
                    Slot.show(text, Hero.getMine());
                }
                break;
            case HERO:
                DataInputStream h = m.stream();
                Hero hero = Hero.getMine();
                hero.id = h.readInt();
                hero.level = h.readShort();
                hero.status = h.readByte();
                GameState.questNpc = h.readByte();
                GameState.targetNpc = h.readByte();
                int steps = h.readByte();
                Route route = null;
                if (steps > 0) {
                    route = new Route();
                    route.current = h.readByte();
                    route.steps = new int[steps];
                    for (int i = 0; i < steps; i++) {
                        route.steps[i] = h.readByte();
                    }
                }
                hero.route = route;
                GameState.readHero(h, hero);
                GameState.setReady(true);
                break;
            case MAP:
                DataInputStream map = m.stream();
                GameState.mapId = map.readShort();
                Vector npcs = new Vector();
                for (int i = map.readByte(); i > 0; i--) {
                    Npc npc = new Npc();
                    npc.id = map.readByte();
                    npc.name = map.readUTF();
                    npcs.addElement(npc);
                }
                GameState.npcs = npcs;
                GameState.readMap(map);
                break;
            case MENU:
                DataInputStream menu = m.stream();
                Npc npc = GameState.findNpc(menu.readByte());
                String[] lines = new String[menu.readByte()];
                for (int i = 0; i < lines.length; i++) {
                    lines[i] = menu.readUTF();
                }
                GameState.menuNpc = npc;
                GameState.menuLines = lines;
                Settings.target = npc == null ? -1 : npc.id;
                if (npc != null && GameState.menuWanted == npc.id) {
                    // the player asked for it: its lines are shown to choose from
                    GameState.menuWanted = -1;
                    CommandList items = new CommandList();
                    for (int i = 0; i < lines.length; i++) {
                        items.addElement(new Command(lines[i], new MenuHandler(), MenuHandler.NPC_LINE, new Integer(i)));
                    }
                    GameCanvas.menu.show(items);
                }
                break;
            default:
                break;
        }
    }

    public void onDisconnected() {
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Disconnected from the server."
                : "M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7.");
    }

    public void onConnectFailed() {
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Could not connect to the server."
                : "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7.");
    }
}
