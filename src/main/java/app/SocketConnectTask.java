package app;

import javax.microedition.io.InputConnection;
import javax.microedition.io.OutputConnection;
import javax.microedition.io.SocketConnection;

import lib.Connector;

public final class SocketConnectTask implements Runnable {
    private static int[] config;

    static { Static.regClass(134); cinitclone(); }
    private static boolean isSet(Object o) { return o != null; }

    private static boolean isZero(int i) { return i == 0; }

    private static void initConfig() {
        config = new int[] { 1, -(((0x9E ^ 0xC6) ^ (0xF3 ^ 0xB0))), ((0x11 ^ 7) & ~((0xD1) ^ 0xC7)) };
    }

    private Session settings;
    private final String address;

    @Override
    public void run() {
        Session.flagA = config[0] != 0;
        new Thread(new StartupTask()).start();
        settings.flagB = true;
        // Threads take their creator's priority when constructed, so StartupTask keeps the old
        // priority; only this thread drops.
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        settings.flagC = true;
        try {
            String uri = address;
            settings.connection = (SocketConnection)Connector.open(uri);
            // Both streams are set before the reader and worker threads start, so those threads
            // find them in place.
            Session.setOutput(settings, ((OutputConnection)settings.connection).openDataOutputStream());
            settings.input = ((InputConnection)settings.connection).openDataInputStream();
            new Thread(Session.reader(settings)).start();
            settings.worker = new Thread(new WorkerTask(settings));
            settings.worker.start();
            settings.startTime = System.currentTimeMillis();
            Session.sendBuffer(settings, new Packet((byte)config[1]));
            // flagB stays true if connecting or sending fails, since only a completed send
            // replaces it.
            settings.flagB = (config[2] != 0);
            Listener current = settings.listener;
            System.out.println("Connect ok");
        } catch (Exception e) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException interruptedException) {
                // an interrupted pause still goes on to the cleanup below
            }
            // Cleanup runs only when flagA is zero and a listener is set.
            if (!isZero(Session.flagA ? 1 : 0) || !isSet(settings.listener)) return;
            settings.closeOutput();
            Listener current = settings.listener;
            Listener.add();
        }
    }

    public static void cinitclone() {
        initConfig();
    }

    SocketConnectTask(Session settings, String address) {
        this.settings = settings;
        this.address = address;
    }

    /**
     * The config[0] read in run sits outside the try, so run must not follow this.
     */
    public static void clears() {
        config = null;
    }
}
