package b;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import app.MainMidlet;
import app.Texts;

/**
 * A form of the auto menu: shown over the game, its Back command returns to the game.
 */
public class GameForm extends Form implements CommandListener {

    public GameForm(String title) {
        super(title);
        // The only command, so commandAction ignores which one fired and always returns to
        // MainMidlet.canvas.
        addCommand(new Command(Texts.closeLabel, Command.BACK, 1));
        setCommandListener(this);
    }

    public void show() {
        Display.getDisplay(MainMidlet.instance).setCurrent(this);
    }

    public void commandAction(Command command, Displayable displayable) {
        Display.getDisplay(MainMidlet.instance).setCurrent(MainMidlet.canvas);
    }
}
