package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.ByteCache;
import app.CacheRegistry;
import app.Texts;
import app.util2.Emulator;
import chat.ChatTab;
import c.TableRecord;
import game.Hero;
import server.StandInServer;

public class SessionTest {
    private StandInServer server;
    private final Session session = Session.getInstance();
    /**
     * These fields are set on the session's reader thread and read on the test thread, hence
     * volatile.
     */
    private volatile Message last;
    private volatile boolean disconnected;
    private volatile boolean connectFailed;

    @Before
    public void start() throws Exception {
        Emulator.start();
        // a connection the main screen opened ends here, before this test's handler is set
        session.close();
        Thread.sleep(100);
        // the data file counts as asked for, so no file answer comes between those awaited here
        CacheRegistry.entries.put(ByteCache.DATA_FILE, new CacheEntry());
        session.handler = new MessageHandler() {
            public void onMessage(Message m) throws IOException {
                // super runs first so that the program's own handling still fills in the hero's
                // name and bag.
                super.onMessage(m);
                last = m;
            }

            public void onDisconnected() {
                disconnected = true;
            }

            public void onConnectFailed() {
                connectFailed = true;
            }
        };
    }

    @After
    public void stop() throws Exception {
        session.close();
        if (server != null) {
            server.close();
        }
    }

    private File connect() throws Exception {
        File folder = new File("target/files");
        folder.mkdirs();
        server = new StandInServer(0, folder, "Tester");
        new Thread(server).start();
        Session.address = "socket://127.0.0.1:" + server.getPort();
        // Cleared so that the wait sees the name this server sends, "Tester".
        Hero.getMine().name = null;
        session.connect();
        new Condition() {
            boolean holds() {
                return "Tester".equals(Hero.getMine().name);
            }
        }.await();
        return folder;
    }

    /** Waits up to 5 s for holds() to be true. */
    private abstract static class Condition {
        abstract boolean holds();

        void await() throws InterruptedException {
            long end = System.currentTimeMillis() + 5000;
            while (!holds()) {
                assertTrue("timed out", System.currentTimeMillis() < end);
                Thread.sleep(10);
            }
        }
    }

    private Message answer(Message request) throws InterruptedException {
        // Cleared before sending, so the first message to arrive after the send is taken as the
        // answer.
        last = null;
        session.sendMessage(request);
        new Condition() {
            boolean holds() {
                return last != null;
            }
        }.await();
        return last;
    }

    @Test
    public void keyExchangeThenEncryptedRoundTripThenDisconnection() throws Exception {
        connect();
        assertTrue(session.encrypted);
        assertEquals(5, Hero.getMine().bagItems.length);
        assertEquals("Red potion", Hero.getMine().bagItems[2].template.name);
        assertEquals(205, Hero.getMine().bagItems[2].template.id);
        assertEquals(2, TableRecord.cacheSeven.size());
        assertEquals(1, TableRecord.cacheFive.size());

        final ChatTab tab = ChannelList.getInstance().find(Texts.mainTexts[0]);
        final int lines = tab.items.size();
        // an empty text is not sent, so only hello comes back
        session.sendMessage("", "all");
        session.sendMessage("hello", "all");
        new Condition() {
            boolean holds() {
                return tab.items.size() == lines + 2;
            }
        }.await();
        assertEquals("c3@Tester", tab.items.elementAt(lines));
        assertEquals("c0hello", tab.items.elementAt(lines + 1));
        assertTrue(session.trafficText.endsWith("Kb"));

        // a connection that ends within 500 ms of its start counts as failed
        Thread.sleep(Math.max(0, session.connectTime + 600 - System.currentTimeMillis()));
        server.close();
        // the handler hears of it before the session is closed
        new Condition() {
            boolean holds() {
                return disconnected && !session.isConnected();
            }
        }.await();
    }

    @Test
    public void aMessageOverSixtyFourKbComesWithAFourByteLength() throws Exception {
        File folder = connect();
        // 70000 bytes is over 65535, the most a two-byte length can hold. Multiplying by 7 varies
        // the bytes, so a shifted or dropped byte shows up.
        byte[] content = new byte[70000];
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 7);
        }
        FileOutputStream f = new FileOutputStream(new File(folder, "big.bin"));
        f.write(content);
        f.close();

        int before = session.bytesReceived;
        Message request = new Message(StandInServer.FILE);
        request.getOutput().writeUTF("big.bin");
        answer(request);
        assertArrayEquals(content, Storage.read("big.bin"));
        // counted once: the 5 bytes the reader counts per message and the data
        assertEquals(5 + 9 + 4 + content.length, session.bytesReceived - before);

        // before the key such a message comes as it is, its length too
        Session plain = new Session();
        plain.alive = true;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        java.io.DataOutputStream out = new java.io.DataOutputStream(bytes);
        // Built as the reader takes it: -32, the command byte, a four-byte length, then the data,
        // none of it encrypted.
        out.writeByte(-32);
        out.writeByte(StandInServer.FILE);
        out.writeInt(content.length);
        out.write(content);
        plain.input = new DataInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray()));
        plain.handler = new MessageHandler() {
            public void onMessage(Message m) {
                last = m;
            }

            public void onDisconnected() {
            }
        };
        last = null;
        // Runs on the test thread and returns when the stream ends, after handing the one message
        // to the handler.
        new MessageReader(plain).run();
        byte[] got = new byte[content.length];
        last.stream().readFully(got);
        assertArrayEquals(content, got);
    }

    @Test
    public void withNothingListeningTheWatchdogReportsConnectFailed() throws Exception {
        // Binding port 0 and then closing it leaves a port with nothing listening.
        ServerSocket unused = new ServerSocket(0);
        Session.address = "socket://127.0.0.1:" + unused.getLocalPort();
        unused.close();
        session.connect();
        Thread.sleep(700);
        // After 700 ms the session still counts as connecting: the failure is reported by the
        // watchdog, not by the refused connect.
        assertTrue(session.connecting && !session.isConnected());
        // a chat line sent while connecting is held back, as when offline
        session.sendMessage("hello", "all");
        // the watchdog waits 20 s; an interrupt ends its wait at once
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement s : e.getValue()) {
                if (s.getClassName().equals(ConnectTimeout.class.getName())) {
                    e.getKey().interrupt();
                }
            }
        }
        new Condition() {
            boolean holds() {
                return connectFailed;
            }
        }.await();
        assertTrue(!session.connecting && !session.isConnected());
    }
}
