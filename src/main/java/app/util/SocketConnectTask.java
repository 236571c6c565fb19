package app.util;

import app.Static;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class SocketConnectTask implements Runnable {
    private static int[] config;

    static { Static.regClass(134); cinitclone(); }
    private static boolean isSet(Object o) { return o != null; }

    private static boolean isZero(int i) { return i == 0; }

    private static void initConfig() {
        config = new int[] { 1, -(((0x9E ^ 0xC6) ^ (0xF3 ^ 0xB0))), ((0x11 ^ 7) & ~((0xD1) ^ 0xC7)) };
    }

    private Session session;
    private final String address;

    @Override
    public void run() {
        Session.running = config[0] != 0;
        new Thread(new ConnectTimeout()).start();
        session.connecting = true;
        // Threads take their creator's priority when constructed, so ConnectTimeout keeps the old
        // priority; only this thread drops.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        session.alive = true;
        try {
            String uri = address;
            session.socket = (SocketConnection)Connector.open(uri);
            // Both streams are set before the reader and worker threads start, so those threads
            // find them in place.
            Session.attachOutput(session, ((OutputConnection)session.socket).openDataOutputStream());
            session.input = ((InputConnection)session.socket).openDataInputStream();
            new Thread(Session.createReader(session)).start();
            session.workerThread = new Thread(new MessageSender(session));
            session.workerThread.start();
            session.connectTime = System.currentTimeMillis();
            Session.send(session, new Message((byte)config[1]));
            // connecting stays true if connecting or sending fails, since only a completed send
            // replaces it.
            session.connecting = (config[2] != 0);
            MessageHandler current = session.handler;
            System.out.println("Connect ok");
        } catch (Exception e) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interruptedException) {
                // an interrupted pause still goes on to the cleanup below
            }
            // Cleanup runs only when running is false and a handler is set.
            if (!isZero(Session.running ? 1 : 0) || !isSet(session.handler)) return;
            session.close();
            MessageHandler current = session.handler;
            current.onConnectFailed();
        }
    }

    public static void cinitclone() {
        initConfig();
    }

    SocketConnectTask(Session session, String address) {
        this.session = session;
        this.address = address;
    }

    /**
     * The config[0] read in run sits outside the try, so run must not follow this.
     */
    public static void clears() {
        config = null;
    }
}
