/*
 * Hashtable subclass whose put, get, remove and clear each call the superclass method under the
 * instance lock; loading the class calls Static.regClass with 53, then the empty cinitclone.
 */
package app.util2;

import app.Static;

import java.util.Hashtable;

/**
 * @see java.util.Hashtable
 */
public final class SyncHashtable<K, V> extends Hashtable<K, V> {

    static {
        Static.regClass(53);
        cinitclone();
    }

    public static void cinitclone() {}

    /**
     * These four overrides are final, so no subclass can replace them.
     */
    @Override
    public final synchronized V put(K key, V value) {
        return super.put(key, value);
    }

    @Override
    public final synchronized void clear() {
        super.clear();
    }

    @Override
    public final synchronized V remove(Object key) {
        return super.remove(key);
    }

    @Override
    public final synchronized V get(Object key) {
        return super.get(key);
    }

    public static void clears() {}
}
