package app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import app.util2.Emulator;
import app.util2.Screen;
import game.MenuScreen;

public class StartTest {
    @Test
    public void firstStartOpensTheLanguageChoiceThroughTheStartupTask() throws Exception {
        // After start, the first screen must be a MenuScreen and both screen dimensions must be
        // above zero.
        Emulator.start();
        assertTrue(Emulator.firstScreen instanceof MenuScreen);
        assertTrue(Screen.width > 0 && Screen.height > 0);
    }
}
