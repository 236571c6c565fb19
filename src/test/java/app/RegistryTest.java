package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void entriesAreBoundToThePoolOfTheirStartId() {
        Pool.active = Registry.lookup(1);
        PoolEntry here = new PoolEntry(1, (byte) 0, "a", false);
        PoolEntry there = new PoolEntry(5, (byte) 6, "b", true);
        assertSame(Pool.active, here.pool);
        assertSame(Registry.lookup(5), there.pool);
        assertEquals(5, there.pool.id);
        assertEquals(647, here.code);
        assertEquals(1119, there.code);
        Registry.entries.addElement(here);
        Registry.entries.addElement(there);

        // After scan(5) the entry started on pool 5 has no pool. scanAll then binds it again to
        // the pool looked up by its id.
        PoolEntry.scan(5);
        assertNull(there.pool);
        PoolEntry.scanAll();
        assertSame(Registry.lookup(5), there.pool);
        // entries is shared static state, so it is emptied to leave other tests unaffected.
        Registry.entries.removeAllElements();
    }
}
