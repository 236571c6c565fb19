package app;

import app.util.Settings;

/**
 * The texts the screens show, in the chosen language: 2 is English, 0 (not chosen yet) and 1 are
 * Vietnamese.
 */
public final class Texts {
    public static int languageIndex;

    public static String okLabel;
    public static String cancelLabel;
    public static String defaultMessage;
    public static String closeLabel;
    public static String editLabel;
    public static String menuLabel;
    public static String chatLabel;
    public static String autoLabel;
    public static String questLabel;
    public static String configLabel;
    public static String nextMapLabel;
    public static String languageLabel;
    public static String logoutLabel;
    public static String exitLabel;
    public static String nextPage;
    /** The saved-names menu: delete the chosen name; its rows that add a name and clear them. */
    public static String deleteLabel;
    public static String addLabel;
    public static String clearAllLabel;
    /** The chat tabs: each one's name, then the lines it starts with. */
    public static String[] mainTexts;
    public static String[] privateTexts;
    public static String[] friendsTexts;
    public static String[] infoTexts;
    /** The first line of a conversation tab. */
    public static String newItemText;

    static {
        languageIndex = Settings.loadInt("indLanguage");
        load();
    }

    /** Sets every text for languageIndex. */
    public static void load() {
        // Any value other than 2, including 0 or an unknown index, selects Vietnamese.
        boolean english = languageIndex == 2;
        // "OK", "Menu", "Chat" and "Auto" are the same in both languages.
        okLabel = "OK";
        cancelLabel = english ? "Cancel" : "H\u1ee7y";
        defaultMessage = english ? "Please wait..." : "Vui l\u00f2ng ch\u1edd...";
        closeLabel = english ? "Close" : "\u0110\u00f3ng";
        editLabel = english ? "Type" : "Nh\u1eadp";
        menuLabel = "Menu";
        chatLabel = "Chat";
        autoLabel = "Auto";
        questLabel = english ? "Auto quests" : "Auto nhi\u1ec7m v\u1ee5";
        configLabel = english ? "Settings" : "C\u1ea5u h\u00ecnh";
        nextMapLabel = english ? "Next map delay" : "T\u1ed1c \u0111\u1ed9 next map";
        languageLabel = english ? "Language" : "Ng\u00f4n ng\u1eef";
        logoutLabel = english ? "Log out" : "\u0110\u0103ng xu\u1ea5t";
        exitLabel = english ? "Exit" : "Tho\u00e1t";
        nextPage = english ? "Next" : "Ti\u1ebfp";
        deleteLabel = english ? "Delete" : "X\u00f3a";
        addLabel = english ? "Add" : "Th\u00eam";
        clearAllLabel = english ? "Clear all" : "X\u00f3a h\u1ebft";
        // Every call builds new arrays. Code that kept a reference to an earlier array keeps the
        // old language until it reads the field again.
        mainTexts = english ? new String[] { "All", "Everyone's messages" }
                : new String[] { "Chung", "Tin nh\u1eafn c\u1ee7a m\u1ecdi ng\u01b0\u1eddi" };
        privateTexts = english ? new String[] { "Private", "Messages to you" }
                : new String[] { "Ri\u00eang", "Tin nh\u1eafn g\u1eedi b\u1ea1n" };
        // Only this tab has five entries. Indices above 1 exist only here, so code reading them
        // must use friendsTexts.
        friendsTexts = english ? new String[] { "Friends", "Your friends' messages", "Tap a tab to switch", "", "Friends come online here" }
                : new String[] { "B\u1ea1n b\u00e8", "Tin nh\u1eafn c\u1ee7a b\u1ea1n b\u00e8", "Ch\u1ea1m tab \u0111\u1ec3 \u0111\u1ed5i", "", "B\u1ea1n b\u00e8 online hi\u1ec7n \u1edf \u0111\u00e2y" };
        infoTexts = english ? new String[] { "News", "Messages from the server" }
                : new String[] { "Tin", "Th\u00f4ng b\u00e1o c\u1ee7a m\u00e1y ch\u1ee7" };
        newItemText = english ? "A new conversation" : "Cu\u1ed9c tr\u00f2 chuy\u1ec7n m\u1edbi";
    }
}
