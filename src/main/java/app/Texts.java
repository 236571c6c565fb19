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

    static {
        languageIndex = Settings.loadInt("indLanguage");
        load();
    }

    /** Sets every text for languageIndex. */
    public static void load() {
        boolean english = languageIndex == 2;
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
    }
}
