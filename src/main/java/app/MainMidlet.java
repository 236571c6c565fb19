package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import javax.microedition.midlet.MIDlet;

import app.util2.GameCanvas;
import app.util2.Input;
import app.util2.StartupScreen;
import app.util2.TextField;

/**
 * The MIDlet: shows the game canvas and runs its loop, starting with the startup screen.
 */
public final class MainMidlet extends MIDlet {
    /**
     * Set in the constructor. Before that, request hits a NullPointerException, which its catch
     * prints.
     */
    public static MainMidlet instance;
    public static GameCanvas canvas;
    public static boolean fullScreen = true;
    private static Thread loop;

    public MainMidlet() {
        instance = this;
    }

    protected void startApp() {
        // The canvas and game are built only on the first start; a resume keeps both.
        if (canvas == null) {
            GameCanvas.setUpBlackBackground();
            canvas = GameCanvas.instance;
            canvas.setGame(new Input());
            new StartupScreen().show();
        }
        Display.getDisplay(this).setCurrent(canvas);
        // A new loop thread starts only when none is alive, so resuming never runs two loops.
        if (loop == null || !loop.isAlive()) {
            loop = new Thread(canvas);
            loop.start();
        }
    }

    protected void pauseApp() {
    }

    protected void destroyApp(boolean unconditional) {
        GameCanvas.running = false;
    }

    /** Lets the player type the text of field in the phone's own text box. */
    public void editText(String title, TextField field) {
        TextBox box = new TextBox(title, field.getText(), field.maxLength,
                field.mode == 1 ? javax.microedition.lcdui.TextField.NUMERIC : javax.microedition.lcdui.TextField.ANY);
        box.addCommand(new Command(Texts.okLabel, Command.OK, 1));
        box.addCommand(new Command(Texts.cancelLabel, Command.CANCEL, 2));
        box.setCommandListener(new TextBoxListener(this, box));
        // onTextEntered writes to whichever field is focused when the text arrives.
        field.focus();
        Display.getDisplay(this).setCurrent(box);
    }

    /** The text typed in the text box goes to the field that asked for it. */
    public void onTextEntered(String text) {
        if (TextField.focused != null) {
            TextField.focused.setText(text);
        }
    }

    /** Hands url to the phone (a browser or a call). */
    public static void request(String url) {
        try {
            // The boolean result, which says whether the MIDlet must exit first, is ignored.
            instance.platformRequest(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
