package app.util;

import app.Static;

/**
 * Settings for Translation
 */
public final class LanguageSettings {
	
	/**
	 * Language Index
	 */
	public int languageIndex;
	/**
	 * Language Count
	 */
	public int languageCount;
	/**
	 * Language Offset
	 */
	public int languageOffset;
	/**
	 * Language Flags
	 */
	public int languageFlags;
	/**
	 * Language Limit
	 */
	public int languageLimit;
	
	static {
		// Registration runs before cinitclone, the same order StartupScreen uses.
		Static.regClass(82);
		cinitclone();
	}
	
	/**
	 * Initializing
	 */
	public static void cinitclone() {
	}
	
	/**
	 * There is no static state, so nothing is reset.
	 */
	public static void clears() {
	}
	
}
