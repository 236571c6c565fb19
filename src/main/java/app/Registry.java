package app;

import java.util.Hashtable;

import app.util.SyncVector;

/**
 * The entries (PoolEntry), and the pools they are bound to, by pool id.
 */
public final class Registry {
    public static final SyncVector entries = new SyncVector();
    private static final Hashtable pools = new Hashtable();

    /** The pool with this id, made the first time it is asked for. */
    public static Pool lookup(int id) {
        Integer key = new Integer(id);
        Pool pool = (Pool) pools.get(key);
        if (pool == null) {
            pool = new Pool(id);
            pools.put(key, pool);
        }
        return pool;
    }
}
