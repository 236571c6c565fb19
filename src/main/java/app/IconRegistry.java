package app;

import app.util.SyncHashtable;

/**
 * The timed labels' icons by id (decimal string): an ImageHolder each, whose timestamp is when
 * the icon was last asked for.
 */
public final class IconRegistry {
    /**
     * The reference is final, but any class can still add or replace entries.
     */
    public static final SyncHashtable entries = new SyncHashtable();
}
