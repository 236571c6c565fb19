package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Test;

import app.ByteCache;
import app.CacheRegistry;
import app.Item;
import app.ItemGroup;
import app.util2.Emulator;
import server.StandInServer;

public class ByteCacheTest {
    private final Session session = Session.getInstance();
    private StandInServer server;

    @After
    public void stop() throws Exception {
        session.close();
        server.close();
    }

    @Test
    public void theDataFileIsAskedForSavedParsedAndNextTimeReadWithoutAsking() throws Exception {
        Emulator.start();
        try {
            // Deleting the stored file makes the program ask the server for it again. The
            // exception thrown when no store exists yet is ignored.
            RecordStore.deleteRecordStore(ByteCache.DATA_FILE);
        } catch (Exception e) {
            // not saved yet
        }
        // Emptying the registry forgets that the data file was already asked for.
        CacheRegistry.entries.clear();
        ByteCache data = ByteCache.getInstance();
        // Reset so that the wait below sees this load's decoding, not one from the emulator's
        // start.
        data.decoded = false;
        server = new StandInServer(0, new File("stubs/files"), "Tester");
        new Thread(server).start();
        Session.address = "socket://127.0.0.1:" + server.getPort();
        session.handler = new MessageHandler();
        session.connect();
        long end = System.currentTimeMillis() + 5000;
        while (!data.decoded) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }

        // The record store holds the served file byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/files/data").toPath()), Storage.read(ByteCache.DATA_FILE));
        assertEquals(2, data.quads.length);
        assertEquals(255, data.quads[1].fourth);
        assertEquals(2, data.groups.size());
        ItemGroup group = (ItemGroup) data.groups.elementAt(0);
        assertEquals(200, ((Item) group.firstItems.elementAt(0)).second);
        assertEquals(1, ((Item) group.secondItems.elementAt(0)).side);
        assertEquals(4, data.defaultLength);
        assertEquals(7, data.primaryMarker);
        assertArrayEquals(new byte[] {1, 2}, data.primaryBytes);
        assertArrayEquals(new byte[] {11, 12}, data.fallbackBytes);
        // an empty group gives zeros of the default length
        assertArrayEquals(new byte[4], data.optionalBytes);
        assertArrayEquals(new byte[] {6, 7, 8, 9}, data.tables[3]);
        assertArrayEquals(new byte[] {2, 1, 3, 3}, data.tableLimits);

        // the next start: nothing in memory, the file in the record store
        session.close();
        CacheRegistry.entries.clear();
        // A new cache with nothing in memory. Since the session has sent nothing, load had to
        // decode from the record store alone.
        ByteCache next = new ByteCache();
        next.load();
        assertTrue(next.decoded);
        assertEquals(0, Session.items(session).size());
    }
}
