package app.util;

public final class TextSupport implements Lookup {

    /**
     * Builds a text value from the given string and number, using the
     * current default mode.
     */
    public static TextValue of(String s, int i) {
	// After clears() runs, defaultMode is null, so values built here get a null mode.
	return new TextValue(s, defaultMode, i, null);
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
