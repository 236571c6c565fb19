/*
 * Reacts to text box commands: an OK-labelled command hands the entered text to the midlet, then
 * any command puts the shared canvas back on the display with full-screen mode taken from a static
 * one-element flag.
 */
package app;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

public final class TextBoxListener implements CommandListener {

    private MainMidlet midlet;
    private final TextBox textBox;
    // Holds 1 when the canvas should return to full screen mode
    private static int[] fullScreenFlag;

    public static void clears() {
        // Once cleared, commandAction cannot read the flag until cinitclone runs again.
        fullScreenFlag = null;
    }

    static {
        Static.regClass(83);
        cinitclone();
    }

    public static void cinitclone() {
        initFullScreenFlag();
    }

    private static void initFullScreenFlag() {
        fullScreenFlag = new int[1];
        // A one-space string has length 1, so full screen is restored by default.
        fullScreenFlag[0] = " ".length();
    }

    TextBoxListener(final MainMidlet midlet, final TextBox textBox) {
        this.midlet = midlet;
        this.textBox = textBox;
    }

    public final void commandAction(final Command command, final Displayable displayable) {
        if (toBoolean(command.getLabel().equals(Texts.okLabel) ? 1 : 0)) {
            this.midlet.onTextEntered(this.textBox.getString());
        }
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
        // The canvas and the shared fullScreen field get the same value.
        MainMidlet.canvas.setFullScreenMode(fullScreenFlag[0] != 0);
        MainMidlet.fullScreen = (fullScreenFlag[0] != 0);
    }

    private static boolean toBoolean(final int n) {
        return n != 0;
    }
}
