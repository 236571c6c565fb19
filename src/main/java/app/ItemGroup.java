package app;

import app.util.SyncVector;

/**
 * A group of a data file (ByteCache): its items of side 0, then the others.
 */
public final class ItemGroup {
    public final SyncVector firstItems;
    public final SyncVector secondItems;

    /**
     * Keeps the given lists as they are; the fields are final, the lists' contents are not.
     */
    public ItemGroup(SyncVector firstItems, SyncVector secondItems) {
        this.firstItems = firstItems;
        this.secondItems = secondItems;
    }
}
