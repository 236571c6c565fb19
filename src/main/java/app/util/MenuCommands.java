package app.util;

import app.util2.Command;
import app.util2.IActionListener;
import b.MenuHandler;

/** Commands reported to the menu handler (b.MenuHandler, whose newCommand hands on to of). */
public final class MenuCommands {
    private static String cachedText;
    private static int cachedCount;
    /** The listener of the commands built here. */
    private static IActionListener listener = new MenuHandler();

    /**
     * Builds a command from the given label and id, with the menu
     * handler as its listener.
     */
    public static Command of(String label, int id) {
	// After clears() runs, listener is null, so commands built here get a null listener.
	return new Command(label, listener, id, null);
    }

    /**
     * Resets the shared state held by this class.
     */
    public static void clears() {
        cachedText = null;
        cachedCount = 0;
        // This class has no cinitclone, so nothing here assigns a new listener afterwards.
        listener = null;
    }

}
