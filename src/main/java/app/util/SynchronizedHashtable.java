/*
 * Hashtable subclass that overrides put, get, remove and clear as synchronized methods delegating
 * to the inherited versions.
 */
package app.util;

import app.Static;

import java.util.Hashtable;

public final class SynchronizedHashtable extends Hashtable {
	static {
		Static.regClass(53);
		cinitclone();
	}

	public static void cinitclone() {
	}

	/**
	 * Locks this table, the same monitor Hashtable's own methods use.
	 */
	public final synchronized Object put(Object key, Object value) {
		return super.put(key, value);
	}

	public final synchronized void clear() {
		super.clear();
	}

	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}

	public final synchronized Object get(Object key) {
		return super.get(key);
	}

	public static void clears() {
	}
}
