package app.util;

import app.util2.Command;
import app.util2.IActionListener;
import b.MenuHandler;

/** Commands reported to the menu handler (b.MenuHandler, whose newCommand hands on to of). */
public final class MenuCommands {
    private static String cachedText;
    private static int cachedCount;
    /** The listener of the commands built here. */
    private static IActionListener defaultMode = new MenuHandler();

    /**
     * Builds a text value from the given string and number, using the
     * current default mode.
     */
    public static Command of(String s, int i) {
	// After clears() runs, defaultMode is null, so values built here get a null mode.
	return new Command(s, defaultMode, i, null);
    }

    /**
     * Resets the shared state held by this class.
     */
    public static void clears() {
        cachedText = null;
        cachedCount = 0;
        defaultMode = null;
    }

}
