package app.util2;

import app.MessageDialog;
import app.util.LanguageListener;
import game.GameScreen;
import game.MenuScreen;

/**
 * The program's screens.
 */
public final class Ui {
    public static MenuScreen languagePanel;
    public static GameScreen mainPanel;
    public static MessageDialog dialog;

    /** Builds the screens anew, with the texts of the chosen language. */
    public static void reset() {
        languagePanel = new MenuScreen();
        languagePanel.listener = new LanguageListener();
        // The OK command reports to the panel's own listener with id 1000; mainPanel comes from
        // GameScreen.getInstance(), while the menu and dialog are rebuilt on each reset.
        languagePanel.centerButton = new Command("OK", languagePanel.listener, 1000, null);
        mainPanel = GameScreen.getInstance();
        dialog = new MessageDialog();
    }
}
