package b;

import java.util.Vector;

import app.util2.CommandList;
import app.util2.GameCanvas;

/**
 * The auto-sell settings: price of the bag item chosen on the main screen, its removal, and
 * clearing the list.
 */
public final class OptionPanel {
    public final CommandList options = new CommandList();

    public OptionPanel() {
        options.addElement(MenuHandler.newCommand("\u0110\u1eb7t gi\u00e1 b\u00e1n", 874));
        options.addElement(MenuHandler.newCommand("X\u00f3a gi\u00e1 b\u00e1n", 876));
        options.addElement(MenuHandler.newCommand("X\u00f3a h\u1ebft", 877));
    }

    public static void open(Vector options) {
        GameCanvas.menu.show(options);
    }
}
