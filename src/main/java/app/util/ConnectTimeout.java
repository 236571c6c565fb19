package app.util;

import app.Static;

// Waits 20 seconds, then closes the current connection if it is still active
// and resets the network state.
public final class ConnectTimeout implements Runnable {
    private static int[] flags;
    static {
        Static.regClass(10);
        cinitclone();
    }
    public static void cinitclone() {
        initFlags();
    }
    private static void initFlags() {
        flags = new int[2];
        flags[0] = 1;
        flags[1] = 0;
    }
    ConnectTimeout() {
    }
    public final void run() {
        try {
            // The wait is 20000 ms, 20 seconds, counted from when run starts.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            // an interruption only shortens the wait
        }
        // Only a connection still active after the wait is closed; otherwise the network state
        // stays unchanged.
        if (isNonZero(Session.current.connecting ? 1 : 0)) {
            try {
                // Session.current is read after the wait, so this is the session current then, not
                // the one current when the timer started.
                Session.current.socket.close();
            } catch (Exception e) {
                // the connection is discarded either way
            }
            // flags[0] is 1 and flags[1] is 0, so this sets running and clears connecting and
            // alive.
            Session.running = flags[0] != 0;
            Session.current.connecting = flags[1] != 0;
            Session.current.alive = flags[1] != 0;
            // The handler is told only after the flags are reset, so it sees connecting and alive
            // already false.
            Session.current.handler.onConnectFailed();
        }
    }

private static boolean isNonZero(int i) {
	return i!=0;
}
public static void clears() {
    // After this, run throws NullPointerException if the connection is still active when the wait
    // ends.
    flags = null;
}
}
