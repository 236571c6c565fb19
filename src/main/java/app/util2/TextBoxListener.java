package app.util2;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;

import app.MainMidlet;
import app.Static;
import app.Texts;

/**
 * Command listener for a text box.
 */
public final class TextBoxListener
                implements CommandListener {

        /** The parent midlet. */
        private MainMidlet target;

        /** The text box whose content is passed to the midlet. */
        private final TextBox textBox;

        static {
                Static.regClass(83);
                cinitclone();
        }

        /**
         * Creates the listener.
         * 
         * @param target the parent midlet
         * @param textBox
         *                the text box whose content is passed on
         */
        TextBoxListener(MainMidlet target,
                        TextBox textBox) {
                super();
                this.target = target;
                this.textBox = textBox;
        }

        /**
         * Passes the text box content to the midlet when the submit command is
         * chosen, then shows the midlet's canvas again.
         * 
         * @param command
         *                the chosen command
         * @param displayable
         *                the text box
         */
        public final void commandAction(Command command, Displayable displayable) {
                // Matching is by label text, so any command with the submit label passes the text
                // on; every other command only returns to the canvas.
                if ((command.getLabel()).equals(Texts.okLabel)) {
                        target.onTextEntered(textBox
                                        .getString());
                }
                Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
                // Every command ends back on the canvas. flags is read here, so it must be set by
                // cinitclone and not cleared by clears beforehand.
                MainMidlet.canvas.setFullScreenMode(flags[0] != 0);
                // Keeps the midlet's field in step with the canvas mode just set.
                target.fullScreen = flags[0] != 0;
        }

        public static void cinitclone() {
                initFlags();
        }

        public static void clears() {
                flags = null;
        }

        private static int[] flags;

        /**
         * Initializes the flag array.
         */
        private static void initFlags() {
                flags = new int["".length() + 1];
                // A nonzero value makes commandAction restore full-screen mode.
                flags[0] = " ".length();
        }

        private static boolean toBoolean(int value) {
                return value != 0;
        }
}
