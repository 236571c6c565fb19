package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class RegistryTest {
    @Test
    public void entriesAreBoundToThePoolOfTheirStartId() {
        Pool.active = Registry.lookup(1);
        IntCompare here = new IntCompare(1, (byte) 0, "a", false);
        IntCompare there = new IntCompare(5, (byte) 6, "b", true);
        assertSame(Pool.active, here.pool);
        assertSame(Registry.lookup(5), there.pool);
        assertEquals(5, there.pool.id);
        assertEquals(647, here.code);
        assertEquals(1119, there.code);
        Registry.entries.addElement(here);
        Registry.entries.addElement(there);

        IntCompare.scan(5);
        assertNull(there.pool);
        IntCompare.scanAll();
        assertSame(Registry.lookup(5), there.pool);
        Registry.entries.removeAllElements();
    }
}
