package b;

import app.util.Settings;

/**
 * The auto mod's settings, read back from the settings store at start.
 */
public final class AutoConfig {
    /** Wait before going on to the next map, in milliseconds ("nmSleep"). */
    public static long nextMapSleep = 1000L;
    /** Auto store items ("saveItem" 1 on, -1 off). */
    public static boolean autoStoreItems = Settings.loadInt("saveItem") > 0;
    /** Auto filter items ("delItem" 1 on, -1 off). */
    public static boolean autoFilterItems = Settings.loadInt("delItem") > 0;
    /** The most characters one attack of the PK task takes. */
    public static int maxTargets = 1;

    static {
        // Runs after the field initializers, so a parsed value replaces the 1000 ms default; a
        // missing or non-numeric value throws and is caught.
        try {
            nextMapSleep = Long.parseLong(Settings.loadString("nmSleep"));
        } catch (Exception e) {
            // not saved yet: keep the default
        }
    }
}
