package app;

/**
 * A pool that entries (PoolEntry) are bound to by its id; one pool at a time is the current one.
 */
public final class Pool {
    public final int id;
    /** The current pool; whoever changes pools sets it. */
    public static Pool active = Registry.lookup(0);

    Pool(int id) {
        this.id = id;
    }

    public static Pool current() {
        return active;
    }
}
