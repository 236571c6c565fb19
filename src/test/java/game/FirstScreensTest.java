package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import app.MessageDialog;
import app.Texts;
import app.util.Settings;
import app.util2.Command;
import app.util2.Emulator;
import app.util2.Fonts;
import app.util2.GameCanvas;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import app.util2.StartupScreen;
import app.util2.Theme;
import app.util2.Ui;
import util.BackgroundTables;

/**
 * Language choice, the message dialog's layout and the night background, on the emulated screen.
 */
public class FirstScreensTest {
    @Before
    public void start() throws Exception {
        Emulator.start();
        Ui.reset();
    }

    private static ScaledGraphics graphics() {
        return new ScaledGraphics(Image.createImage(Screen.width, Screen.height).getGraphics());
    }

    @Test
    public void theLanguageChoiceIsStoredAndTheNextStartGoesToTheMainScreen() {
        Ui.languagePanel.show();
        Emulator.key(-2);
        Emulator.frame();
        Emulator.key(-5);
        Emulator.frame();
        assertEquals(2, Settings.loadInt("indLanguage"));
        assertEquals(2, Texts.languageIndex);
        assertSame(Ui.mainPanel, Screen.owner);

        Ui.languagePanel.show();
        Ui.languagePanel.paint(graphics());
        Emulator.tap(Screen.centerX, Screen.height / 2 - 48 + 30 + 5);
        Emulator.frame();
        assertEquals(1, Settings.loadInt("indLanguage"));

        // Counter set to 0 so the startup screen starts from its first step; with a language
        // stored it ends on the main screen.
        StartupScreen.counter = 0;
        new StartupScreen().show();
        for (int i = 0; i < 7; i++) {
            Emulator.frame();
        }
        assertSame(Ui.mainPanel, Screen.owner);
    }

    @Test
    public void theDialogWrapsItsTextAndPlacesItsButtons() throws Exception {
        MessageDialog dialog = Ui.dialog;
        Command left = new Command("L", null, 1, null);
        Command center = new Command("C", null, 2, null);
        Command right = new Command("R", null, 3, null);
        dialog.init("a long text that cannot stand on one line of the message dialog at all", left, center, right);
        // The wrapped lines are private, so they are read by reflection.
        Field labels = MessageDialog.class.getDeclaredField("labels");
        labels.setAccessible(true);
        String[] lines = (String[]) labels.get(dialog);
        assertTrue(lines.length > 1);
        // the panel's inset is 30, or 10 on screens up to 176 wide; 40 more is left for the text
        int inset = Screen.width <= 176 ? 10 : 30;
        for (int i = 0; i < lines.length; i++) {
            assertTrue(Fonts.regular.stringWidth(lines[i]) <= Screen.width - 2 * inset - 40);
        }
        // Three buttons are 80 apart: on a 240-wide screen at 5, 85 and 165.
        assertEquals(Screen.width / 2 - 115, left.x);
        assertEquals(Screen.width / 2 - 35, center.x);
        assertEquals(Screen.width / 2 + 45, right.x);
        assertEquals(Screen.height - 26, right.y);

        left = new Command("L", null, 1, null);
        right = new Command("R", null, 3, null);
        dialog.init("short", left, null, right);
        // Two buttons are 90 apart: on a 240-wide screen at 40 and 130.
        assertEquals(Screen.width / 2 - 80, left.x);
        assertEquals(Screen.width / 2 + 10, right.x);
    }

    @Test
    public void nightModeIsReadAtStart() {
        // -1 keeps the dark theme background, whose table colour is 0x101010.
        Settings.saveInt("blackBG", -1);
        GameCanvas.setUpBlackBackground();
        assertEquals(Theme.darkBackground, GameCanvas.background);
        assertEquals(0x101010, BackgroundTables.colors[GameCanvas.background]);

        // 1 switches to background 5 and turns the dark table colour to 0 in the shared tables.
        Settings.saveInt("blackBG", 1);
        GameCanvas.setUpBlackBackground();
        assertEquals(1, GameCanvas.blackBgCode);
        assertEquals(5, GameCanvas.background);
        assertEquals(0, BackgroundTables.colors[Theme.darkBackground]);
        // Tables and settings are put back so later tests start from the default background.
        BackgroundTables.cinitclone();
        Settings.saveInt("blackBG", -1);
        GameCanvas.blackBgCode = -1;
    }
}
