package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class StreamsAndRegistriesTest {
    @Test
    public void xorStreamInvertsEachByteAndPassesTheEnd() {
        XorInputStream in = new XorInputStream(new ByteArrayInputStream(new byte[] {0x0F, (byte) 0xFF, 0}));
        // Each byte is XORed with 0xFF and returned as 0 to 255. The -1 at the end is passed
        // through unchanged.
        assertEquals(0xF0, in.read());
        assertEquals(0x00, in.read());
        assertEquals(0xFF, in.read());
        assertEquals(-1, in.read());
    }

    @Test
    public void slotCacheFindsItemsByTheirId() {
        Item item = new Item();
        item.id = 12;
        ItemCache.put(item);
        assertSame(item, ItemCache.get((short) 12));
        assertNull(ItemCache.get((short) 13));
        Item other = new Item();
        other.id = 12;
        // A second put with the same id replaces the first.
        ItemCache.put(other);
        assertSame(other, ItemCache.get((short) 12));
    }
}
