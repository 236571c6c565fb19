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
import b.MenuHandler;
import b.SellItem;

/**
 * The main screen: the player's bag (up and down choose an item for the auto-sell commands), the
 * info line, and the soft keys that open the menu and the chat bar.
 */
public final class GameScreen extends ScreenBase implements IActionListener {
    private static GameScreen instance;
    private static String infoText = "";
    /** The bag slot chosen on this screen. */
    public static int selectedIndex;
    private static final MenuHandler handler = new MenuHandler();
    private String[] bagRows = new String[0];
    private boolean connectStarted;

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
                        : bag[i].template.name + " (" + AppUtil.decodeString(String.valueOf(sell.price)) + ")";
            }
        }
        bagRows = rows;
        if (selectedIndex >= rows.length) {
            selectedIndex = rows.length - 1;
        }
        if (selectedIndex < 0) {
            selectedIndex = 0;
        }
    }

    public void update() {
        if (Input.pressed[2] && selectedIndex > 0) {
            selectedIndex--;
        } else if (Input.pressed[8] && selectedIndex < bagRows.length - 1) {
            selectedIndex++;
        }
        super.update();
    }

    public void paint(ScaledGraphics g) {
        int lineHeight = Fonts.regular.getHeight() + 2;
        int rows = (Screen.height - SoftBar.HEIGHT - 3 * lineHeight - 8) / lineHeight;
        int first = Math.max(0, Math.min(selectedIndex - rows / 2, bagRows.length - rows));
        Fonts.regular.drawString(g, Session.getInstance().trafficText, Screen.width - 2, 2, Fonts.RIGHT);
        for (int i = first; i < bagRows.length && i < first + rows; i++) {
            int y = 4 + (i + 1 - first) * lineHeight;
            if (i == selectedIndex) {
                g.setColor(0x4a7eb5);
                g.fillRect(4, y, Screen.width - 8, lineHeight);
            }
            Fonts.regular.drawString(g, bagRows[i], 8, y + 1, Fonts.LEFT);
        }
        Fonts.regular.drawString(g, infoText, Screen.centerX, Screen.height - SoftBar.HEIGHT - lineHeight, Fonts.CENTER);
        super.paint(g);
    }

    public void perform(int id, Object payload) {
        if (id == 1) {
            GameCanvas.menu.show(mainMenu());
        } else if (id == 999) {
            GameCanvas.endDialog();
        }
    }

    /** The commands of the menu soft key; b.MenuHandler runs them. */
    private static CommandList mainMenu() {
        String url = MainMidlet.instance.getAppProperty("MIDlet-Info-URL");
        CommandList items = new CommandList();
        items.addElement(new Command(Texts.autoLabel, handler, 99, null));
        items.addElement(new Command(Texts.questLabel, handler, 1, null));
        items.addElement(new Command(Texts.configLabel, handler, 3, null));
        items.addElement(new Command(Texts.nextMapLabel, handler, 93, null));
        items.addElement(new Command(Texts.languageLabel, handler, 101, null));
        items.addElement(new Command(Texts.logoutLabel, handler, 97, null));
        items.addElement(new Command(Texts.exitLabel, handler, 100, url == null ? "" : url));
        return items;
    }
}
