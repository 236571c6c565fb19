/*
 * Counts frames in a shared static counter and, once the count passes a threshold, resets the UI
 * and shows the language panel when the stored "indLanguage" setting is zero or less, otherwise
 * the main panel.
 */
package app.util;

import app.Static;
import app.util2.ScreenBase;
import app.util2.Ui;

/**
 * Screen for startup
 */
public final class StartupScreen extends ScreenBase {
	
	/**
	 * Counter for frames
	 */
	public static int count;
	private static int[] values;
	
	static {
		Static.regClass(147);
		cinitclone();
	}
	
	/**
	 * Initializing
	 */
	public static void cinitclone() {
		initValues();
	}
	
	private static boolean isNotPositive(final int i) {
		return i <= 0;
	}
	
	private static boolean isGreater(final int i, final int j) {
		return i > j;
	}
	
	private static void initValues() {
		values = new int[2];
		// step added per call (1) and the threshold it must pass (5)
		values[0] = " ".length();
		values[1] = 0x81 ^ 0x84;
	}
	
	/**
	 * Frame advance
	 */
	public final void advance() {
		final int value = StartupScreen.count;
		StartupScreen.count = value + StartupScreen.values[0];
		// The test uses the count before the increment, so starting from zero the panel switch
		// first happens on the seventh call (value 6 > 5).
		if (StartupScreen.isGreater(value, StartupScreen.values[1])) {
			if (StartupScreen.isNotPositive(Settings.loadInt("indLanguage"))) {
				Ui.reset();
				Ui.languagePanel.show();
				return;
			}
			Ui.reset();
			Ui.mainPanel.show();
		}
	}
	
	public static void clears() {
		count = 0;
		// advance reads values, so cinitclone must run again before the next advance call.
		values = null;
	}
}
