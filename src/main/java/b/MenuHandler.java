/*
 * Dispatches the numeric command ids raised by menus, input dialogs and confirm boxes to the
 * game's settings, the auto-sell list, the saved receiving names, the auto tasks and NPC menus.
 * Commands built with this handler as listener, directly or through newCommand, come back into
 * perform, so a flow often spans several calls. One id opens a dialog or menu, and the command
 * chosen there carries the next id, which then reads the dialog's text field or the payload. State
 * lives in shared statics such as AutoConfig, AutoSell.items, GameCanvas.inputDialog and
 * AutoController.task, and changed settings are written through Settings at the point they change.
 */
package b;

import javax.microedition.lcdui.Display;

import app.MainMidlet;
import app.Texts;
import app.util.AppUtil;
import app.util.AutoController;
import app.util.ChannelList;
import app.util.SavedNames;
import app.util.Session;
import app.util.Settings;
import app.util.MenuCommands;
import app.util2.Command;
import app.util2.CommandList;
import app.util2.GameCanvas;
import app.util2.IActionListener;
import app.util2.Screen;
import app.util2.TextField;
import app.util2.Theme;
import app.util2.Ui;
import bot.AutoRoutineBase;
import chat.ChatView;
import game.GameScreen;
import game.GameService;
import game.GameState;
import game.Hero;
import game.ItemTemplate;
import game.Npc;
import util.MenuConstants;
import util.BackgroundTables;

/**
 * Holds no state of its own beyond the shared consts table; every case works on statics and the
 * payload, so any instance can serve as the listener passed to its commands.
 */
public final class MenuHandler
        implements IActionListener {
    // The pool in util/MenuConstants.java.
    private static final int[] consts = MenuConstants.table;
    /** The auto task list; a task picked from it (payload); stopping the running task. */
    public static final int TASKS = 1200, TASK = 1201, TASK_STOP = 1202;
    /** An NPC chosen on the main screen (payload); a line of its menu (payload: the line). */
    public static final int NPC = 1203, NPC_LINE = 1204;

    /**
     * Routes every menu and dialog command by its numeric id; payload is what the command carries (a
     * String for 100, an ItemTemplate for 875). Unknown ids, and 874 or 876 with nothing to act
     * on, end as a no-op.
     */
    public final void perform(int id, Object payload) {
        switch (id) {
            case 1:
                GameCanvas.showMessage("Ch\u1ee9c n\u0103ng \u0111ang b\u1ecb kho\u00e1!");
                return;

            case 2:
                new FunctionForm()
                        .show();
                return;

            case 3:
                new ConfigForm()
                        .show();
                return;

            case 4:
                Display.getDisplay(MainMidlet.instance)
                        .setCurrent(new SettingsCanvas());
                return;

            case 6:
                new ToolForm()
                        .show();
                return;

            case 8:
                OptionPanel.open(new OptionPanel().options);
                return;

            case 93:
                // Opens the next-map delay prompt with a command that carries consts[1] and no
                // payload; the field is filled with the current delay after show, so the user
                // edits the existing number.
                GameCanvas.inputDialog.show("T\u1ed1c \u0111\u1ed9 next map (millisecond)",
                        new Command("\u0110\u1eb7t",
                        this,
                        consts[1],
                        null),
                        consts[2]);
                GameCanvas.inputDialog.textField.setText(String.valueOf(AutoConfig.nextMapSleep));
                return;

            case 94:
                {
                    // Starts from the current delay, so a text that fails to parse leaves sleep at
                    // the old value and the check below runs on that value.
                    long sleep = AutoConfig.nextMapSleep;
                    parse: {
                        try {
                            sleep = Long.parseLong(GameCanvas.inputDialog.textField.getText());
                        } catch (NumberFormatException e) {
                            "".length();
                            break parse;
                        }
                        "".length();
                        if ((0xbb ^ 0xbf) <= " ".length()) {
                            return;
                        }
                    }
                    // compareLong gives -1, 0 or 1 and passes accepts only 1, so only a strictly
                    // positive delay is kept: input 1500 becomes the delay and is saved as the
                    // string under nmSleep, while 0 or -20 is dropped. The dialog closes either
                    // way.
                    if (passes(compareLong(sleep,
                            0L))) {
                        AutoConfig.nextMapSleep = sleep;
                        Settings.saveString("nmSleep",
                                String.valueOf(AutoConfig.nextMapSleep));
                    }
                    GameCanvas.endDialog();
                    return;
                }

            case 95:
                {
                    // Two lines whose commands carry consts[3] and consts[4] back into perform.
                    CommandList menuItems;
                    (menuItems = new CommandList())
                            .addElement(newCommand("B\u1eadt",
                            consts[3]));
                    menuItems.addElement(newCommand("T\u1eaft",
                            consts[4]));
                    GameCanvas.menu.show(menuItems);
                    return;
                }

            case 96:
                {
                    // Same two-line shape, with consts[5] and consts[6] as the ids.
                    CommandList menuItems;
                    (menuItems = new CommandList())
                            .addElement(newCommand("B\u1eadt",
                            consts[5]));
                    menuItems.addElement(newCommand("T\u1eaft",
                            consts[6]));
                    GameCanvas.menu.show(menuItems);
                    return;
                }

            case 97:
                {
                    // The connection state is read before close, so the message reflects whether a
                    // session was open when the command arrived.
                    int wasConnected = Session.getInstance().isConnected()
                            ? 1 : 0;
                    Session.getInstance()
                            .close();
                    // Resources are reloaded and the dialog ended whether or not a session
                    // existed.
                    GameCanvas.reloadResources();
                    GameCanvas.endDialog();
                    String message;
                    // Each message is assembled character by character from consts entries, in an
                    // array sized by its own table value; wasConnected alone picks which one is
                    // built.
                    if (isSet(wasConnected)) {
                        char[] cs = new char[consts[7]];
                        cs[consts[8]] = (char) consts[9];
                        cs[consts[2]] = (char) consts[10];
                        cs[consts[11]] = (char) consts[12];
                        cs[consts[13]] = (char) consts[14];
                        cs[consts[15]] = (char) consts[16];
                        cs[consts[17]] = (char) consts[18];
                        cs[consts[19]] = (char) consts[20];
                        cs[consts[21]] = (char) consts[22];
                        cs[consts[23]] = (char) consts[24];
                        message = new String(cs);
                        "".length();
                        if ("   ".length() > "   ".length()) {
                            return;
                        }
                    } else {
                        char[] cs = new char[consts[25]];
                        cs[consts[8]] = (char) consts[18];
                        cs[consts[2]] = (char) consts[26];
                        cs[consts[11]] = (char) consts[26];
                        cs[consts[13]] = (char) consts[27];
                        cs[consts[15]] = (char) consts[26];
                        cs[consts[17]] = (char) consts[20];
                        cs[consts[19]] = (char) consts[28];
                        cs[consts[21]] = (char) consts[28];
                        cs[consts[23]] = (char) consts[20];
                        cs[consts[7]] = (char) consts[29];
                        cs[consts[30]] = (char) consts[31];
                        cs[consts[32]] = (char) consts[33];
                        cs[consts[34]] = (char) consts[20];
                        cs[consts[35]] = (char) consts[36];
                        cs[consts[37]] = (char) consts[38];
                        cs[consts[39]] = (char) consts[40];
                        cs[consts[41]] = (char) consts[42];
                        cs[consts[43]] = (char) consts[20];
                        cs[consts[44]] = (char) consts[24];
                        cs[consts[45]] = (char) consts[33];
                        cs[consts[46]] = (char) consts[47];
                        cs[consts[48]] = (char) consts[49];
                        cs[consts[50]] = (char) consts[20];
                        cs[consts[51]] = (char) consts[52];
                        cs[consts[53]] = (char) consts[26];
                        cs[consts[54]] = (char) consts[14];
                        cs[consts[55]] = (char) consts[20];
                        cs[consts[56]] = (char) consts[36];
                        cs[consts[57]] = (char) consts[58];
                        cs[consts[59]] = (char) consts[33];
                        cs[consts[60]] = (char) consts[20];
                        cs[consts[61]] = (char) consts[24];
                        cs[consts[20]] = (char) consts[62];
                        cs[consts[28]] = (char) consts[16];
                        cs[consts[63]] = (char) consts[20];
                        cs[consts[64]] = (char) consts[65];
                        cs[consts[66]] = (char) consts[67];
                        cs[consts[68]] = (char) consts[33];
                        message = new String(cs);
                    }
                    // Both messages go to showInfo with consts[69] as the second argument.
                    GameCanvas.showInfo(message,
                            consts[69]);
                    return;
                }

            case 98:
                // Toggles the night background. Both branches replace BackgroundTables.colors and build
                // a new GameCanvas instance; the color table is assigned before the canvas is
                // constructed.
                if (matches(GameCanvas.blackBgCode,
                        consts[0])) {
                    GameCanvas.blackBgCode = (byte) consts[0];
                    int[] colors = new int[consts[43]];
                    colors[consts[8]] = consts[70];
                    colors[consts[2]] = consts[71];
                    colors[consts[11]] = consts[72];
                    colors[consts[13]] = consts[73];
                    colors[consts[15]] = consts[73];
                    colors[consts[17]] = consts[8];
                    colors[consts[19]] = consts[74];
                    colors[consts[21]] = consts[75];
                    colors[consts[23]] = consts[76];
                    colors[consts[7]] = consts[77];
                    colors[consts[30]] = consts[8];
                    colors[consts[32]] = consts[78];
                    colors[consts[34]] = consts[78];
                    colors[consts[35]] = consts[8];
                    colors[consts[37]] = consts[79];
                    colors[consts[39]] = consts[80];
                    colors[consts[41]] = consts[81];
                    BackgroundTables.colors = colors;
                    // setBackground is called only after the new GameCanvas has replaced
                    // GameCanvas.instance.
                    GameCanvas.instance = new GameCanvas();
                    GameCanvas.setBackground(Theme.darkBackground);
                    "".length();
                    if (-"   ".length() >= 0) {
                        return;
                    }
                } else {
                    GameCanvas.blackBgCode = (byte) consts[2];
                    BackgroundTables.colors = new int[consts[43]];
                    GameCanvas.instance = new GameCanvas();
                    GameCanvas.setBackground(consts[17]);
                }
                // The chosen code is stored under blackBG after either branch.
                Settings.saveInt("blackBG",
                        GameCanvas.blackBgCode);
                return;

            case 99:
                {
                    // The menu is rebuilt on each call, so every state label shows the flag as it
                    // is at that moment.
                    CommandList menuItems;
                    (menuItems = new CommandList())
                            .addElement(newCommand("C\u00e0i \u0111\u1eb7t auto b\u00e1n",
                            consts[23]));
                    menuItems.addElement(newCommand("D.s item b\u00e1n",
                            consts[82]));
                    menuItems.addElement(newCommand("D.s acc nh\u1eadn \u0111\u1ed3",
                            consts[83]));
                    menuItems.addElement(newCommand("C\u00e0i \u0111\u1eb7t Auto DV",
                            consts[11]));
                    menuItems.addElement(newCommand("C\u00e0i \u0111\u1eb7t NTGT",
                            consts[19]));
                    menuItems.addElement(newCommand("Auto \u0111\u1eadp \u0111\u1ed3",
                            consts[15]));
                    StringBuffer nightLabel = new StringBuffer("Ch\u1ebf \u0111\u1ed9 \u0111\u00eam: ");
                    String nightState;
                    // The first label text is used when blackBgCode differs from consts[0], the
                    // same test that case 98 branches on.
                    if (matches(GameCanvas.blackBgCode,
                            consts[0])) {
                        nightState = "B\u1eadt";
                        "".length();
                        if (-" ".length() >= "  ".length()) {
                            return;
                        }
                    } else {
                        nightState = "T\u1eaft";
                    }
                    menuItems.addElement(newCommand(nightLabel.append(nightState)
                            .toString(),
                            consts[84]));
                    StringBuffer storeLabel = new StringBuffer("Auto c\u1ea5t \u0111\u1ed3: ");
                    String storeState;
                    // isSet on the 1 or 0 built from the flag is just the flag itself.
                    if (isSet(AutoConfig.autoStoreItems
                            ? 1 : 0)) {
                        storeState = "B\u1eadt";
                        "".length();
                        if (null != null) {
                            return;
                        }
                    } else {
                        storeState = "T\u1eaft";
                    }
                    menuItems.addElement(newCommand(storeLabel.append(storeState)
                            .toString(),
                            consts[85]));
                    StringBuffer filterLabel = new StringBuffer("Auto l\u1ecdc \u0111\u1ed3: ");
                    String filterState;
                    if (isSet(AutoConfig.autoFilterItems
                            ? 1 : 0)) {
                        filterState = "B\u1eadt";
                        "".length();
                        if ("   ".length() >= (119 + 111 - 90 + 13 ^ 39 + 112 - 45 + 51)) {
                            return;
                        }
                    } else {
                        filterState = "T\u1eaft";
                    }
                    menuItems.addElement(newCommand(filterLabel.append(filterState)
                            .toString(),
                            consts[86]));
                    // The last line opens the task list through TASKS.
                    menuItems.addElement(newCommand("D.s auto", TASKS));
                    GameCanvas.menu.show(menuItems);
                    return;
                }

            case 100:
                // Shutdown runs in order: dialog, session, canvas, then the payload goes to
                // MainMidlet.request before notifyDestroyed ends the MIDlet; a null payload
                // reaches request as the text null through String.valueOf.
                GameCanvas.endDialog();
                Session.getInstance()
                        .close();
                GameCanvas.instance.stop();
                MainMidlet.request(String.valueOf(payload));
                MainMidlet.instance.notifyDestroyed();
                return;

            case 101:
                // The text cache is dropped on each language command, even when no switch happens.
                GameCanvas.textCache = null;
                // Only a stored index above zero is switched to consts[8] and saved; zero or a
                // negative value leaves the loaded texts alone, and Settings.flush runs only on
                // the switch path. Resources and screen are refreshed in both cases.
                if (isSet(Settings.loadInt("indLanguage"))) {
                    Texts.languageIndex = consts[8];
                    Settings.saveInt("indLanguage",
                            consts[8]);
                    Texts.load();
                    // the chat tabs are built anew, under the names of the new language
                    ChannelList.resetInstance();
                    ChatView.current().scrollToEnd();
                    Settings.flush();
                }
                GameCanvas.reloadResources();
                Screen.refresh();
                return;

            case 874:
                // GameScreen.selectedIndex must lie within bagItems; an empty slot falls to break
                // and nothing happens.
                if (isPresent(Hero.getMine().bagItems[GameScreen.selectedIndex])) {
                    SellItem sellItem = AutoSell.find(Hero.getMine().bagItems[GameScreen.selectedIndex].template.id);
                    // The command carries the slot's ItemTemplate as payload, so case 875 knows
                    // the item without rereading the bag.
                    GameCanvas.inputDialog.show(new StringBuffer("\u0110\u1eb7t gi\u00e1: ")
                            .append(Hero.getMine().bagItems[GameScreen.selectedIndex].template.name)
                            .toString(),
                            new Command("\u0110\u1eb7t",
                            this,
                            consts[87],
                            Hero.getMine().bagItems[GameScreen.selectedIndex].template),
                            consts[8]);
                    TextField textField = GameCanvas.inputDialog.textField;
                    String prefill;
                    // An item already on the sell list fills in its code and price separated by
                    // one space, the form case 875 parses; otherwise the field starts empty.
                    if (isPresent(sellItem)) {
                        prefill = new StringBuffer()
                                .append(sellItem.code)
                                .append(" ")
                                .append(sellItem.price)
                                .toString();
                        "".length();
                        if (-(0x39 ^ 0x3c) >= 0) {
                            return;
                        }
                    } else {
                        prefill = "";
                    }
                    textField.setText(prefill);
                    return;
                }
                break;

            case 875:
                {
                    // The dialog is ended first, so each outcome below replaces it with a confirm
                    // box.
                    GameCanvas.endDialog();
                    String[] parts;
                    // The trimmed text must split into exactly consts[11] parts; any other count
                    // shows the syntax message.
                    if (lengthMatches((parts = AppUtil.split(GameCanvas.inputDialog.textField.getText()
                            .trim(), " ")).length,
                            consts[11])) {
                        try {
                            // Math.abs drops a sign, so -15000 is stored as 15000; a non-integer
                            // price lands in the catch below.
                            int price = Math.abs(Integer.parseInt(parts[consts[2]]));
                            ItemTemplate template = (ItemTemplate) payload;
                            // The code is the key, so entering a code already listed replaces its
                            // entry; the list is saved before the confirm box appears.
                            AutoSell.items.put(parts[consts[8]],
                                    new SellItem(template,
                                    price,
                                    parts[consts[8]]));
                            "".length();
                            AutoSell.save();
                            // groupThousands formats the price for display only; the stored price
                            // stays the plain int.
                            GameCanvas.showConfirm(new StringBuffer("B\u1ea1n c\u00f3 ch\u1eafc mu\u1ed1n b\u00e1n ")
                                    .append(template.name)
                                    .append(" v\u1edbi gi\u00e1 ")
                                    .append(AppUtil.groupThousands(String.valueOf(price)))
                                    .append(" xu?").toString(),
                                    newCommand("\u0110\u1ed3ng \u00fd",
                                    consts[88]),
                                    newCommand("\u0110\u1eb7t l\u1ea1i",
                                    consts[89]));
                            return;
                        } catch (NumberFormatException e) {
                            "".length();
                            GameCanvas.showConfirm("Gi\u00e1 b\u00e1n ph\u1ea3i l\u00e0 m\u1ed9t s\u1ed1 nguy\u00ean!",
                                    newCommand("\u0110\u1eb7t l\u1ea1i",
                                    consts[89]),
                                    newCommand("H\u1ee7y b\u1ecf",
                                    consts[88]));
                            return;
                        }
                    }
                    GameCanvas.showConfirm("C\u00fa ph\u00e1p sai!\nC\u00fa ph\u00e1p \u0111\u00fang: ''m\u00e3vp gi\u00e1b\u00e1n''",
                            newCommand("\u0110\u1eb7t l\u1ea1i",
                            consts[89]),
                            newCommand("H\u1ee7y b\u1ecf",
                            consts[88]));
                    return;
                }

            case 876:
                {
                    SellItem sellItem;
                    // Both the slot and a sell entry for its template id must exist; otherwise
                    // break leaves everything unchanged.
                    if (isPresent(Hero.getMine().bagItems[GameScreen.selectedIndex])
                            && isPresent(sellItem = AutoSell.find(Hero.getMine().bagItems[GameScreen.selectedIndex].template.id))) {
                        // Removal uses the entry's own code, the key under which case 875 stored
                        // it.
                        AutoSell.items.remove(sellItem.code);
                        "".length();
                        AutoSell.save();
                        GameScreen.getInstance()
                                .refreshBag();
                        return;
                    }
                    break;
                }

            case 877:
                // Every entry goes and the empty list is saved before the bag view is refreshed.
                AutoSell.items.clear();
                AutoSell.save();
                GameCanvas.endDialog();
                GameScreen.getInstance()
                        .refreshBag();
                return;

            case 12008:
            case 878:
                // Ids 12008 and 878 share this reset of SavedNames.
                SavedNames.reset();
                GameCanvas.endDialog();
                GameScreen.getInstance()
                        .refreshBag();
                return;

            case 951:
                // The in-memory flag changes at once and the matching value is saved under
                // saveItem in the same step.
                AutoConfig.autoStoreItems = consts[2]
                        != 0;
                Settings.saveInt("saveItem",
                        consts[2]);
                GameScreen.info("B\u1eadt auto c\u1ea5t \u0111\u1ed3");
                return;

            case 952:
                AutoConfig.autoStoreItems = consts[8]
                        != 0;
                Settings.saveInt("saveItem",
                        consts[0]);
                GameScreen.info("T\u1eaft auto c\u1ea5t \u0111\u1ed3");
                return;

            case 961:
                // Same pattern for the filter flag, saved under delItem.
                AutoConfig.autoFilterItems = consts[2]
                        != 0;
                Settings.saveInt("delItem",
                        consts[2]);
                GameScreen.info("B\u1eadt auto l\u1ecdc \u0111\u1ed3");
                return;

            case 962:
                AutoConfig.autoFilterItems = consts[8]
                        != 0;
                Settings.saveInt("delItem",
                        consts[0]);
                GameScreen.info("T\u1eaft auto l\u1ecdc \u0111\u1ed3");
                return;

            case TASKS:
                {
                    // every task by its label; the running one is marked, and a line stops it
                    CommandList tasks = new CommandList();
                    // Tasks are matched to the running one by toString, so two tasks with equal
                    // labels would both be marked.
                    for (java.util.Enumeration e = AutoController.tasks().elements(); e.hasMoreElements();) {
                        Object task = e.nextElement();
                        boolean running = AutoController.task != null && AutoController.task.toString().equals(task.toString());
                        tasks.addElement(new Command(running ? task + " (*)" : task.toString(), this, TASK, task));
                    }
                    if (AutoController.task != null) {
                        // The stop line appears only while a task runs.
                        tasks.addElement(newCommand("D\u1eebng auto", TASK_STOP));
                    }
                    GameCanvas.menu.show(tasks);
                    return;
                }

            case TASK:
                // picking the running task again stops it
                if (AutoController.task != null && AutoController.task.toString().equals(payload.toString())) {
                    AutoController.stop();
                } else {
                    AutoController.start((AutoRoutineBase) payload);
                }
                return;

            case TASK_STOP:
                AutoController.stop();
                return;

            case NPC:
                // its menu is asked for, and shown when it comes
                GameState.menuWanted = ((Npc) payload).id;
                GameService.getInstance().request(((Npc) payload).id, 0);
                return;

            case NPC_LINE:
                // The Integer payload is narrowed to a byte, so an index of 130 becomes -126;
                // values from 0 to 127 pass unchanged.
                AutoController.menuSelect(GameState.menuNpc, (byte) 0, (byte) ((Integer) payload).intValue());
                return;

            case 999:
                // Ends the dialog and leaves the switch, with the same result as returning.
                GameCanvas.endDialog();
                break;

            case 1100091:
                {
                    // The sell list: "code name: price" lines, with clear-all (877).
                    StringBuffer list = new StringBuffer("D.s item b\u00e1n:\n");
                    // Entries come in the enumeration order of AutoSell.items; an empty list shows
                    // only the header.
                    for (java.util.Enumeration e = AutoSell.items.elements(); e.hasMoreElements();) {
                        SellItem sellItem = (SellItem) e.nextElement();
                        list.append(sellItem.code).append(' ').append(sellItem.template.name)
                                .append(": ").append(AppUtil.groupThousands(String.valueOf(sellItem.price))).append('\n');
                    }
                    // The clear button sends 877 and the close button 999.
                    GameCanvas.showConfirm(list.toString(), newCommand("X\u00f3a h\u1ebft", 877), newCommand(Texts.closeLabel, 999));
                    return;
                }

            case 19875:
                {
                    // The receiving accounts in the menu, with its add (16102) and clear (12008) rows.
                    GameCanvas.menu.showSaved(this);
                    return;
                }

            case 16102:
            case 879:
                // Both ids open the name prompt, whose command sends 880.
                GameCanvas.inputDialog.show("T\u00ean acc nh\u1eadn \u0111\u1ed3", newCommand("Th\u00eam", 880), 0);
                return;

            case 880:
                {
                    // A name that is blank after trimming is skipped; the list is shown again
                    // through 19875 in either case.
                    String name = GameCanvas.inputDialog.textField.getText().trim();
                    if (name.length() > 0) {
                        SavedNames.add(name);
                    }
                    perform(19875, null);
                    return;
                }

            default:
                break;
        }
    }

    // A command whose listener is the menu handler (MenuCommands.of).
    static Command newCommand(String label, int id) {
        return MenuCommands.of(label, id);
    }

    /**
     * True only for a positive comparison, so with compareLong only the result 1 passes.
     */
    private static boolean passes(int comparison) {
        return comparison > 0;
    }

    /**
     * Returns -1, 0 or 1 by comparison rather than by subtraction, so values far apart cannot
     * overflow.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /**
     * Any positive value counts as set; zero and negatives do not.
     */
    private static boolean isSet(int value) {
        return value > 0;
    }

    // True when the mode differs from the value, so case 98 toggles.
    private static boolean matches(byte mode, int value) {
        return mode != value;
    }

    /**
     * Exact equality, so a split with one part more or one fewer fails.
     */
    private static boolean lengthMatches(int length, int expected) {
        return length == expected;
    }

    /**
     * Plain null test, used for bag slots and sell entries.
     */
    private static boolean isPresent(Object o) {
        return o != null;
    }
}
