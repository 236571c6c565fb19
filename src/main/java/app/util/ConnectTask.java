/*
 * Opens a connection for a Session on a background thread: it sets the shared running flag, starts
 * a ConnectTimeout thread, opens both streams, starts a reader and a MessageSender worker, then
 * queues an opening message. On failure it waits, and if running was cleared meanwhile and a
 * handler exists, closes the session and reports the failure.
 */
package app.util;

import app.Static;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

public final class ConnectTask implements Runnable {

    private final String address;

    private Session session;

    ConnectTask(Session session, String address) {
        this.session = session;
        this.address = address;
    }

    static {
        Static.regClass(134);
        cinitclone();
    }
    
    public @Override void run() {
    	// Static, so shared by every session; the failure path reads it again after the pause.
    	Session.running = true;
    	new Thread(new ConnectTimeout())
    		.start();
    	session.connecting = true;
    	Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
    	try {
            session.socket = (SocketConnection) Connector.open(this.address);
            Session.attachOutput(session, session.socket.openDataOutputStream());
            session.input = session.socket.openDataInputStream();
            session.workerThread = new Thread(new MessageSender(session));
            // Alive only once the streams and the send queue exist: a chat line sent while
            // connecting is held back as when offline. The reader and worker run while alive.
            session.alive = true;
            new Thread(Session.createReader(session)).start();
            session.workerThread.start();
            session.connectTime = System.currentTimeMillis();

            // The type byte comes from the static table, so calling clears first makes this throw,
            // and the catch below handles it like a failed connect.
            Session.send(session, new Message(
                (byte) values[1]));
            session.connecting = false;
            System.out.println("Connect ok");
        } catch (Exception ioe) {
            try {
                // Gives other threads half a second to clear Session.running before the check
                // below reads it.
                Thread.sleep(500L);
            } catch (InterruptedException ie) {
                // interruption is ignored
            }

            // release a half-open session if the connection is no longer marked running
            if (isZero(Session.running ? 1 : 0) && isNotNull(session.handler)) {
                session.close();
                session.handler.onConnectFailed();
            }

        }
    }

    public static void clears() {
        values = null;
    }

    public static void cinitclone() {
        initValues();
    }
    
    /**
     * Built by initValues when the class loads; only index 1 is read here.
     */
    private static int[] values;
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static void initValues() {
        ConnectTask.values = new int[3];
        ConnectTask.values[0] = " ".length();
        ConnectTask.values[1] = -(0xf3 ^ 0xb0 ^ (0x9e ^ 0xc6));
        ConnectTask.values[2] = (0x11 ^ 7) & ~(0xd1 ^ 0xc7);
    }
}
