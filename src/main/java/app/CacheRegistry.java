package app;

import app.util.SyncHashtable;

/**
 * The files asked for in this run, by name: a CacheEntry each, whose data is set once they come.
 */
public final class CacheRegistry {
    /**
     * ByteCache and CachedBytes share one entry under ByteCache.DATA_FILE. An entry whose data is
     * null has been asked for but has not come.
     */
    public static final SyncHashtable entries = new SyncHashtable();
}
