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
    }
}
