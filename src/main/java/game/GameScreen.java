package game;

import app.util2.Fonts;
import app.util2.GameCanvas;
import app.util2.IActionListener;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.ScreenBase;
import app.util2.SoftBar;

/**
 * The main screen: the info line and the soft keys that open the auto menu and the chat bar.
 */
public final class GameScreen extends ScreenBase implements IActionListener {
    private static GameScreen instance;
    private static String infoText = "";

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

    public void paint(ScaledGraphics g) {
        super.paint(g);
        Fonts.regular.drawString(g, infoText, Screen.centerX, Screen.height - SoftBar.HEIGHT - Fonts.regular.getHeight() - 2, Fonts.CENTER);
    }

    public void perform(int id, Object payload) {
        if (id == 999) {
            GameCanvas.endDialog();
        }
    }
}
