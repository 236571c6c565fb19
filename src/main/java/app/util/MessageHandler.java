package app.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import app.ByteCache;
import app.FileDownloader;
import app.EffectImages;
import app.IconRegistry;
import app.ImageFactory;
import app.Texts;
import app.util2.Command;
import app.util2.CommandList;
import app.TimedStore;
import app.util2.ImageHolder;
import c.AnimatedEffect;
import app.util2.GameCanvas;
import b.MenuHandler;
import b.ChatBubble;
import c.TableRecord;
import game.DataSkillEff;
import game.DroppedItem;
import game.Lightning;
import game.Projectile;
import game.Scene;
import game.GameScreen;
import game.GameState;
import game.Hero;
import game.Icon;
import game.Item;
import game.ItemTemplate;
import game.Npc;
import game.Route;
import game.SceneObject;
import game.SkillSlot;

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
    /** The skill slots: count, then each one's icon, cooldown (ms) and the three values. */
    public static final byte SKILLS = 30;
    /** To the server: a skill slot is used (its index). */
    public static final byte USE_SKILL = 31;
    /** An effect on the player (DataSkillEff.read). */
    public static final byte EFFECT = 32;
    /** An effect image: asked for by id; it comes as the id and its bytes (none: no such image). */
    public static final byte EFFECT_IMAGE = 33;
    /** A timed label: icon id, -1 for text only, seconds, the text and 1 to count down. */
    public static final byte TIMED_LABEL = 34;
    /** A timed label's icon, asked for and coming as EFFECT_IMAGE does. */
    public static final byte ICON = 35;
    /** A small animated effect: type and where, from the player's feet. */
    public static final byte SMALL_EFFECT = 36;
    /** The map's weather and elements (Scene.read). */
    public static final byte SCENE = 60;
    /** A lightning from the player to points (Lightning.read). */
    public static final byte LIGHTNING = 61;
    /** A projectile homing on the player (Projectile.read). */
    public static final byte PROJECTILE = 62;
    /** An item dropped near the player and sent to its spot (DroppedItem.read). */
    public static final byte DROP = 63;

    /**
     * Runs once per message; each case reads its fields in the order they were written, so a
     * change on one side must be made on both. Unknown commands are dropped. A message that ends
     * early throws, leaving whatever was already read in place.
     */
    public void onMessage(Message m) throws IOException {
        switch (m.command) {
            case TABLES:
                TableRecord.load(m);
                break;
            case PLAYER:
                DataInputStream in = m.stream();
                Hero.getMine().name = in.readUTF();
                // The count is a signed short, so up to 32767 items.
                Item[] bag = new Item[in.readShort()];
                for (int i = 0; i < bag.length; i++) {
                    bag[i] = new Item();
                    bag[i].template = new ItemTemplate();
                    bag[i].template.id = in.readShort();
                    bag[i].template.name = in.readUTF();
                }
                // The bag is replaced whole, only after every item is read, and the screen is
                // refreshed from it.
                Hero.getMine().bagItems = bag;
                GameScreen.getInstance().refreshBag();
                // the player is in: the data file is read, or asked for
                ByteCache.getInstance().load();
                break;
            case FileDownloader.FILE:
                FileDownloader.getInstance().received(m);
                // Every file piece received is followed by another load attempt.
                ByteCache.getInstance().load();
                break;
            case CHAT:
                DataInputStream chat = m.stream();
                String sender = chat.readUTF();
                String text = chat.readUTF();
                ChannelList.getInstance().addEntry(Texts.mainTexts[0], sender, text);
                // Only the player's own lines get a bubble, matched by exact name.
                if (sender.equals(Hero.getMine().name)) {
                    ChatBubble.show(text, Hero.getMine());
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
                // The step count is signed; 0 or less means no quest, and the route is then
                // cleared to null, not kept.
                int steps = h.readByte();
                Route route = null;
                if (steps > 0) {
                    route = new Route();
                    // The current step is read before the list of step NPCs.
                    route.current = h.readByte();
                    route.steps = new int[steps];
                    for (int i = 0; i < steps; i++) {
                        route.steps[i] = h.readByte();
                    }
                }
                hero.route = route;
                // readHero continues from the quest id on the same stream, so the route must be
                // fully read first.
                GameState.readHero(h, hero);
                // Ready is set only after the whole state has been read.
                GameState.setReady(true);
                break;
            case MAP:
                DataInputStream map = m.stream();
                GameState.mapId = map.readShort();
                Vector npcs = new Vector();
                // The NPC list is replaced, never merged; a count of 0 leaves the map with no
                // NPCs.
                for (int i = map.readByte(); i > 0; i--) {
                    Npc npc = new Npc();
                    npc.id = map.readByte();
                    npc.name = map.readUTF();
                    npcs.addElement(npc);
                }
                GameState.npcs = npcs;
                // readMap continues with the mobs on the same stream, after the NPCs.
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
                // An unknown NPC id gives a null menu NPC and target -1.
                Settings.target = npc == null ? -1 : npc.id;
                // The menu pops up only for the NPC the player asked about; other menus are only
                // stored.
                if (npc != null && GameState.menuWanted == npc.id) {
                    // the player asked for it: its lines are shown to choose from
                    GameState.menuWanted = -1;
                    CommandList items = new CommandList();
                    for (int i = 0; i < lines.length; i++) {
                        // Each command carries its line index, 0 for the first line.
                        items.addElement(new Command(lines[i], new MenuHandler(), MenuHandler.NPC_LINE, new Integer(i)));
                    }
                    GameCanvas.menu.show(items);
                }
                break;
            case SKILLS:
                DataInputStream skills = m.stream();
                // Per slot: short icon, int cooldown, then short limit, total and counter.
                SkillSlot[] slots = new SkillSlot[skills.readByte()];
                for (int i = 0; i < slots.length; i++) {
                    slots[i] = new SkillSlot();
                    slots[i].icon = new Icon();
                    slots[i].icon.sprite = skills.readShort();
                    slots[i].duration = skills.readInt();
                    slots[i].limit = skills.readShort();
                    slots[i].total = skills.readShort();
                    slots[i].counter = skills.readShort();
                }
                Hero.getMine().skills = slots;
                break;
            case EFFECT:
                // Effects are only appended here; this case never removes one.
                Hero.getMine().attachedEffects.items.addElement(DataSkillEff.read(m.stream()));
                break;
            case EFFECT_IMAGE:
            case ICON:
                DataInputStream image = m.stream();
                short id = image.readShort();
                byte[] data = AppUtil.readBytes(image);
                // kept for the next run: EffectImages and TimedStore look there first
                String name = m.command == ICON ? String.valueOf(id) : "effect " + id;
                // An empty body is not stored, but EffectImages still gets the empty array.
                if (data.length > 0) {
                    Storage.write(name, data);
                }
                // An icon only updates a holder already registered under the same name, e.g. id 12
                // under "12"; otherwise it is only stored.
                if (m.command == EFFECT_IMAGE) {
                    EffectImages.storeImage(id, data);
                } else if (IconRegistry.entries.get(name) != null) {
                    ((ImageHolder) IconRegistry.entries.get(name)).image = ImageFactory.createImage(data);
                }
                break;
            case TIMED_LABEL:
                DataInputStream label = m.stream();
                // Java evaluates the arguments left to right, so the reads follow the wire order:
                // short, short, int, text, byte.
                GameScreen.labels.addElement(new TimedStore(label.readShort(), label.readShort(), label.readInt(),
                        label.readUTF(), label.readByte()));
                break;
            case SMALL_EFFECT:
                DataInputStream small = m.stream();
                byte type = small.readByte();
                Hero mine = Hero.getMine();
                // x and y are offsets from the player's position when the message arrives; x is
                // read first.
                SceneObject.objects.addElement(new AnimatedEffect(mine.x + small.readShort(),
                        mine.y + small.readShort(), type));
                break;
            case SCENE:
                Scene.read(m.stream());
                break;
            case LIGHTNING:
                Lightning.read(m.stream());
                break;
            case PROJECTILE:
                Projectile.read(m.stream());
                break;
            case DROP:
                DroppedItem.read(m.stream());
                break;
            default:
                break;
        }
    }

    public void onDisconnected() {
        // languageIndex 2 shows English; any other value shows the other text.
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Disconnected from the server."
                : "M\u1ea5t k\u1ebft n\u1ed1i v\u1edbi m\u00e1y ch\u1ee7.");
    }

    /**
     * Same language choice as onDisconnected.
     */
    public void onConnectFailed() {
        GameCanvas.showMessage(Texts.languageIndex == 2 ? "Could not connect to the server."
                : "Kh\u00f4ng k\u1ebft n\u1ed1i \u0111\u01b0\u1ee3c m\u00e1y ch\u1ee7.");
    }
}
