package game;

import app.util.Session;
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
    private boolean connectStarted;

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
        Fonts.regular.drawString(g, Session.getInstance().trafficText, Screen.width - 2, 2, Fonts.RIGHT);
    }

    /** The first time the main screen opens, it connects to the server. */
    public void show() {
        super.show();
        if (!connectStarted) {
            connectStarted = true;
            Session.getInstance().connect();
        }
    }

    public void perform(int id, Object payload) {
        if (id == 999) {
            GameCanvas.endDialog();
        }
    }
}
