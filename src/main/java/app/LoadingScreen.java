package app;

import javax.microedition.lcdui.Image;

/**
 * Holds the loading state; the constructor builds a holder from the shared
 * resources unless the flag check says otherwise.
 */
public final class LoadingScreen implements ArrayCheckable {
	private int checkIndex;
	public boolean passed;
	private boolean armed;
	private int stage;
	private static Image loadingBackground;
	private int pin;
	static {
		Static.regClass(0xA1);

		LoadingScreen.cinitclone();
	}

	/**
	 * Throws NullPointerException if values is null, as after clears.
	 */
	public LoadingScreen() {
        ArrayHolder created;
        // If isEmpty accepts the flag value, no holder is built and tempHolder ends up null.
        if (LoadingScreen.isEmpty(Config.holderFlag ? 1 : 0)) {
            created = null;
        } else {
            // values needs at least four entries, as indices 1 to 3 are read here and below.
            created = new ArrayHolder(Resources.cA,
                    Config.first
                            - values[1],
                    Config.second
                            - Metrics.offset
                            + values[2]);
        }
        tempHolder = created;
        // Only tempHolder gets the new holder.
        holder = null;
        // Sized by values[3], and all entries start at 0.
        scratch = new int[values[3]];
    }
}
