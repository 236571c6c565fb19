package game;

import app.MainMidlet;
import app.Texts;
import app.util.AppUtil;
import app.util.Session;
import app.util2.Command;
import app.util2.CommandList;
import app.util2.Fonts;
import app.util2.GameCanvas;
import app.util2.IActionListener;
import app.util2.Input;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.ScreenBase;
import app.util2.SoftBar;
import b.AutoSell;
import b.ChatBubble;
import chat.ChatClient;
import chat.ChatView;
import chat.InputEvent;
import util.Scroll;
import b.MenuHandler;
import b.SellItem;
import app.TimedStore;
import app.util.Message;
import app.util.MessageHandler;
import app.util.Sprite;
import client.ItemBox;
import client.Settings;
import client.OriginMark;
import java.io.IOException;
import java.util.Vector;

/**
 * The main screen: the player's bag (up and down choose an item for the auto-sell commands), the
 * player with the chat bubbles, the info line, the chat tabs and bar, and the soft keys that open
 * the menu and the chat bar. Over the scene: the effects on the player, the skill slots (keys 1 to
 * 9 or a tap use one), the box with the chosen bag item and the timed labels.
 */
public final class GameScreen extends ScreenBase implements IActionListener {
    /**
     * It is made on the first getInstance call and kept from then on.
     */
    private static GameScreen instance;
    private static String infoText = "";
    /** The bag slot chosen on this screen. */
    public static int selectedIndex;
    private static final MenuHandler handler = new MenuHandler();
    /**
     * It starts empty so update and paint work before the first refreshBag.
     */
    private String[] bagRows = new String[0];
    /**
     * The flag is set before connect, so only the first show starts a connection.
     */
    private boolean connectStarted;
    /** Scrolls the bag's rows so that the chosen one stays in view. */
    private final Scroll bagScroll = new Scroll();
    /** The timed labels shown at the right (TimedStore each); an expired one is dropped. */
    public static final Vector labels = new Vector();
    /** The skill slots' cells, a grid row over the info line, and the skills they were made for. */
    private Sprite[] cells = new Sprite[0];
    /**
     * paintSkills compares this by reference, so a new skills array from the server rebuilds the
     * cells.
     */
    private SkillSlot[] cellSkills;
    private int cellRow;

    private GameScreen() {
        leftButton = new Command(Texts.menuLabel, this, 1, null);
        rightButton = new Command(Texts.chatLabel, this, 2, null);
    }

    public static GameScreen getInstance() {
        if (instance == null) {
            instance = new GameScreen();
        }
        return instance;
    }

    /** Shows text on the info line. */
    public static void info(String text) {
        infoText = text;
    }

    /** Lists the bag; the first time the main screen opens, it connects to the server. */
    public void show() {
        // The rows are rebuilt before the screen is shown.
        refreshBag();
        super.show();
        if (!connectStarted) {
            connectStarted = true;
            Session.getInstance().connect();
        }
    }

    /** Lists the bag again, with the sell price of each item that has one. */
    public void refreshBag() {
        Item[] bag = Hero.getMine().bagItems;
        String[] rows = new String[bag.length];
        for (int i = 0; i < bag.length; i++) {
            if (bag[i] == null) {
                rows[i] = "-";
            } else {
                SellItem sell = AutoSell.find(bag[i].template.id);
                rows[i] = sell == null ? bag[i].template.name
                        : bag[i].template.name + " (" + AppUtil.groupThousands(String.valueOf(sell.price)) + ")";
            }
        }
        bagRows = rows;
        // The checks run in this order. With an empty bag the first check gives -1, and the second
        // brings it back to 0.
        if (selectedIndex >= rows.length) {
            selectedIndex = rows.length - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    public void update() {
        ChatClient chat = ChatClient.getInstance();
        if (chat.enabled && chat.input.getText().length() > 0) {
            // typed text goes to the server
            chat.openFor(0, Session.getInstance(), Texts.mainTexts[0]);
        }
        if (chat.enabled) {
            chat.sendButton.update();
            chat.closeButton.update();
            chat.input.update();
        }
        ChatView.current().update();
        // The centre soft key follows the current bubble's action, and is null when there is no
        // bubble.
        centerButton = ChatBubble.current == null ? null : ChatBubble.current.action;
        SceneObject.updateAll();
        // Forward 0 clears the list only if segment equals state[2], which is 14, so with 0 only
        // finished effects are dropped here.
        Hero.getMine().attachedEffects.update((byte) 0, 0);
        // The loop walks backwards so that removeElementAt does not skip the label after the
        // removed one.
        for (int i = labels.size() - 1; i >= 0; i--) {
            TimedStore label = (TimedStore) labels.elementAt(i);
            label.checkExpiry();
            if (label.expired) {
                labels.removeElementAt(i);
            }
        }
        // Each cell is 24 by 24 at x i*24, y cellRow*24+3. Clearing the release flag lets one tap
        // use at most one skill.
        for (int i = 0; i < cells.length; i++) {
            if (Input.pointerReleased && Input.pointerIn(i * 24, cellRow * 24 + 3, 24, 24)) {
                Input.pointerReleased = false;
                useSkill(i);
            }
        }
        // Up and down move the selection within 0 to length-1. With an empty bag it stays at 0.
        if (Input.pressed[2] && selectedIndex > 0) {
            selectedIndex--;
        } else if (Input.pressed[8] && selectedIndex < bagRows.length - 1) {
            selectedIndex++;
        }
        bagScroll.scrollTo(selectedIndex * bagScroll.itemSize);
        bagScroll.update();
        super.update();
    }

    /** While the chat bar is open, typed characters go to it. */
    public void keyPressed(int keyCode) {
        ChatClient chat = ChatClient.getInstance();
        // Codes from 32 up, and 8 or -8, go to the open chat, so digits type into it rather than
        // using skills.
        if (chat.enabled && (keyCode >= 32 || keyCode == 8 || keyCode == -8)) {
            chat.onInput(new InputEvent(keyCode));
        } else if (keyCode >= '1' && keyCode <= '9') {
            // The key '1' uses slot 0 and '9' uses slot 8. useSkill ignores slots past the end.
            useSkill(keyCode - '1');
        } else {
            super.keyPressed(keyCode);
        }
    }

    public void paint(ScaledGraphics g) {
        int fontHeight = Fonts.regular.getHeight();
        int lineHeight = fontHeight + 2;
        // Say height is 320, SoftBar.HEIGHT is 20 and fontHeight is 12. Then chatBarY is 280,
        // viewTop is 280-72-2=206, and infoY is 206-14=192.
        int chatBarY = Screen.height - 2 * SoftBar.HEIGHT;
        int viewTop = chatBarY - 6 * fontHeight - 2;
        int infoY = viewTop - lineHeight;
        Hero hero = Hero.getMine();
        hero.x = Screen.centerX;
        hero.y = infoY - 2;
        hero.height = 24;
        // There is at least one row. With hero.y 190, height 24 and lineHeight 14 this is
        // (190-24-50-4-14)/14 = 7.
        int rows = Math.max(1, (hero.y - hero.height - 50 - 4 - lineHeight) / lineHeight);
        Fonts.regular.drawString(g, Session.getInstance().trafficText, Screen.width - 2, 2, Fonts.RIGHT);
        // mapId stays -1 until a map arrives.
        if (GameState.mapId >= 0) {
            // where the player is and how far the quest has come
            Route route = hero.route;
            Fonts.regular.drawString(g, "Map " + GameState.mapId + "  Lv " + hero.level
                    + (route == null ? "" : "  NV " + route.current + "/" + route.steps.length), 4, 2, Fonts.LEFT);
        }
        // The list starts one line below the top, which matches y = 4+(i+1)*lineHeight in the loop
        // below.
        bagScroll.setUp(bagRows.length, lineHeight, 4, 4 + lineHeight, Screen.width - 8, rows * lineHeight + 1, true, Screen.width - 8);
        bagScroll.clip(g);
        for (int i = 0; i < bagRows.length; i++) {
            int y = 4 + (i + 1) * lineHeight;
            if (i == selectedIndex) {
                g.setColor(0x4a7eb5);
                g.fillRect(4, y, Screen.width - 8, lineHeight);
            }
            Fonts.regular.drawString(g, bagRows[i], 8, y + 1, Fonts.LEFT);
        }
        // This undoes the scroll's translation and clip, so the rest is drawn in screen
        // coordinates.
        g.translate(-g.getOriginX(), -g.getOriginY());
        g.setClip(0, 0, Screen.width, Screen.height);
        Settings.originX = hero.x;
        Settings.originY = hero.y;
        OriginMark.paint(g);
        // Passing hero.height as lastNonMatch puts atFeet effects at hero.y-height-4+height+4,
        // which is exactly hero.y.
        hero.attachedEffects.paintBottom(g, hero.x, hero.y - hero.height - 4, hero.height);
        // below the top-right box, then the timed labels
        int labelsY = paintWorld(g, hero, 58, lineHeight, hero.y - hero.height - lineHeight);
        g.setColor(0xffbfbc);
        g.drawArc(hero.x - 5, hero.y - hero.height, 10, 10);
        g.drawLine(hero.x, hero.y - hero.height + 10, hero.x, hero.y - 6);
        g.drawLine(hero.x - 6, hero.y - 14, hero.x + 6, hero.y - 14);
        g.drawLine(hero.x, hero.y - 6, hero.x - 5, hero.y);
        g.drawLine(hero.x, hero.y - 6, hero.x + 5, hero.y);
        if (hero.name != null) {
            Fonts.regular.drawString(g, hero.name, hero.x + 10, hero.y - fontHeight, Fonts.LEFT);
        }
        hero.attachedEffects.paintTop(g, hero.x, hero.y - hero.height - 4, hero.height);
        // Cells are 24 high. With infoY 192 the row is 163/24 = 6.
        paintSkills(g, (infoY - 29) / 24);
        // The bag may have shrunk since refreshBag, so an index past its end gives null.
        Item chosen = selectedIndex < hero.bagItems.length ? hero.bagItems[selectedIndex] : null;
        ItemBox.enabled = chosen != null;
        ItemBox.icon = chosen;
        ItemBox.defaultText = chosen == null ? "" : chosen.template.name;
        ItemBox.render(g);
        for (int i = 0; i < labels.size(); i++) {
            ((TimedStore) labels.elementAt(i)).render(g, Screen.width - 4, labelsY + i * (lineHeight + 4));
        }
        Fonts.regular.drawString(g, infoText, Screen.centerX, infoY, Fonts.CENTER);
        ChatView.current().paint(g, 0, viewTop, Screen.width);
        ChatClient chat = ChatClient.getInstance();
        if (chat.enabled) {
            chat.input.y = chatBarY + 1;
            chat.input.paint(g);
            chat.sendButton.paint(g);
            chat.closeButton.paint(g);
        }
        // Scene objects are drawn after everything except the base screen's own painting.
        SceneObject.paintAll(g);
        super.paint(g);
    }

    /**
     * The skill slots in cells of the grid row row: the cell's frame (ImageCache key 1 while it
     * cools down), then its icon and shade.
     */
    private void paintSkills(ScaledGraphics g, int row) {
        SkillSlot[] skills = Hero.getMine().skills;
        // The cells are rebuilt only when the skills array or the row changes.
        if (cellSkills != skills || cellRow != row) {
            cells = new Sprite[skills.length];
            for (int i = 0; i < cells.length; i++) {
                cells[i] = new Sprite(i, row);
            }
            cellSkills = skills;
            cellRow = row;
        }
        for (int i = 0; i < cells.length; i++) {
            cells[i].imageKey = skills[i].isCoolingDown() ? 1 : 0;
            cells[i].draw(g);
            // The icon sits at the cell's centre, x i*24+12 and y 12 below the cell top at
            // row*24+3.
            skills[i].draw(i * 24 + 12, row * 24 + 15, g);
        }
    }

    /** Uses skill index (command 31) unless it is cooling down; then its shade blinks. */
    private void useSkill(int index) {
        SkillSlot[] skills = Hero.getMine().skills;
        // Callers only pass indexes from 0 up, so only the upper end is checked.
        if (index >= skills.length) {
            return;
        }
        if (skills[index].isCoolingDown()) {
            skills[index].blink = true;
            return;
        }
        // The cooldown starts here, before the message is built.
        skills[index].startTime = System.currentTimeMillis();
        Message m = new Message(MessageHandler.USE_SKILL);
        try {
            // The slot index is sent as one byte.
            m.getOutput().writeByte(index);
        } catch (IOException e) {
            return;
        }
        Session.getInstance().sendMessage(m);
    }

    /**
     * At the right, down to bottom: the player's HP, MP and spot, then the map's mobs and
     * characters; gives the y below the last line.
     */
    private static int paintWorld(ScaledGraphics g, Hero hero, int y, int lineHeight, int bottom) {
        if (GameState.mapId < 0) {
            return y;
        }
        Vector lines = new Vector();
        lines.addElement("HP " + hero.hp + "/" + hero.maxHp + " MP " + hero.mp + "/" + hero.maxMp);
        // Only the first effect's id is shown.
        lines.addElement("x " + hero.cx + " y " + hero.cy + (hero.effects.isEmpty() ? "" : " +" + ((Effect) hero.effects.elementAt(0)).id));
        for (int i = 0; i < GameState.mobs.size(); i++) {
            Mob m = (Mob) GameState.mobs.elementAt(i);
            lines.addElement("Mob " + m.template + " #" + m.id + " " + m.hp + "/" + m.maxHp + " x" + m.cx);
        }
        for (int i = 0; i < GameState.chars.size(); i++) {
            Char c = (Char) GameState.chars.elementAt(i);
            lines.addElement("PK" + c.typePk + " #" + c.id + " " + c.hp + "/" + c.maxHp + " x" + c.cx);
        }
        // The loop stops before a line would pass bottom. The returned y is where the next line
        // would go.
        for (int i = 0; i < lines.size() && y + lineHeight <= bottom; i++, y += lineHeight) {
            Fonts.regular.drawString(g, (String) lines.elementAt(i), Screen.width - 2, y, Fonts.RIGHT);
        }
        return y;
    }

    public void perform(int id, Object payload) {
        if (id == 1) {
            GameCanvas.menu.show(mainMenu());
        } else if (id == 2) {
            ChatClient.getInstance().open(Texts.mainTexts[0]);
        } else if (id == 999) {
            GameCanvas.endDialog();
        }
    }

    /** The commands of the menu soft key; b.MenuHandler runs them. */
    private static CommandList mainMenu() {
        // getAppProperty gives null when the descriptor lacks the key. The exit command then
        // carries "".
        String url = MainMidlet.instance.getAppProperty("MIDlet-Info-URL");
        CommandList items = new CommandList();
        items.addElement(new Command(Texts.autoLabel, handler, 99, null));
        // the NPCs of the map: each opens its menu
        for (int i = 0; i < GameState.npcs.size(); i++) {
            Npc npc = (Npc) GameState.npcs.elementAt(i);
            items.addElement(new Command(npc.name, handler, MenuHandler.NPC, npc));
        }
        items.addElement(new Command(Texts.questLabel, handler, 1, null));
        items.addElement(new Command(Texts.configLabel, handler, 3, null));
        items.addElement(new Command(Texts.nextMapLabel, handler, 93, null));
        items.addElement(new Command(Texts.languageLabel, handler, 101, null));
        items.addElement(new Command(Texts.logoutLabel, handler, 97, null));
        items.addElement(new Command(Texts.exitLabel, handler, 100, url == null ? "" : url));
        return items;
    }
}
