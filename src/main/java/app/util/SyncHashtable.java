/*
 * A Hashtable whose put, get, remove and clear are final overrides that lock the instance and
 * delegate to the superclass.
 */
package app.util;

import app.Static;

import java.util.Hashtable;

//synchronized Hashtable
public final class SyncHashtable extends Hashtable {
	static {
		Static.regClass(53);
		cinitclone();
	}
	
	public static void cinitclone() {}
	
	/**
	 * Returns the previous value for key, or null; Hashtable throws NullPointerException on a null
	 * key or value.
	 */
	public final synchronized Object put(Object key, Object val) {
		return super.put(key, val);
	}
	
	public final synchronized void clear() {
		super.clear();
	}
	
	public final synchronized Object remove(Object key) {
		return super.remove(key);
	}
	
	/**
	 * Returns null when key is absent.
	 */
	public final synchronized Object get(Object key) {
		return super.get(key);
	}
	
	public static void clears() {}
}
