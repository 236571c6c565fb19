package app.util2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Before;
import org.junit.Test;

public class TwoFieldDialogTest {
    private TwoFieldDialog dialog;

    @Before
    public void start() throws Exception {
        Emulator.start();
        Input.flush();
        dialog = new TwoFieldDialog();
        dialog.init("Two values", new Command("OK", null, 1, null), new Command("Cancel", null, 2, null), 0, 1);
        dialog.layOut("Name", "Price");
        Emulator.frame();
    }

    @Test
    public void upAndDownPickTheFieldThatTakesTheKeys() {
        assertSame(dialog, Screen.owner);
        assertSame(dialog.primary, TextField.focused);
        // The focused field's widget is the dialog's right button, and it moves with the focus.
        assertSame(dialog.primary.widget, dialog.rightButton);
        Emulator.key(-2);
        Emulator.frame();
        assertSame(dialog.secondary, TextField.focused);
        assertSame(dialog.secondary.widget, dialog.rightButton);
        // A typed key reaches the focused field at once, before any frame, and the other field
        // stays empty.
        Emulator.key('7');
        assertEquals("7", dialog.secondary.getText());
        assertEquals("", dialog.primary.getText());
        Emulator.key(-1);
        Emulator.frame();
        assertSame(dialog.primary, TextField.focused);
    }

    @Test
    public void aTapOnAFieldPicksItOnTheNextFrame() {
        // The tap is acted on one frame late: after the first frame the primary field still has
        // the focus.
        Emulator.tap(dialog.secondary.x + 2, dialog.secondary.y + 2);
        Emulator.frame();
        assertSame(dialog.primary, TextField.focused);
        Emulator.frame();
        assertSame(dialog.secondary, TextField.focused);
        Emulator.tap(dialog.primary.x + 2, dialog.primary.y + 2);
        Emulator.frame();
        Emulator.frame();
        assertSame(dialog.primary, TextField.focused);
    }
}
