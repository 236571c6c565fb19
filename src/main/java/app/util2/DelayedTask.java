package app.util2;

import javax.microedition.io.Connection;

// Waits 20 seconds, then closes the current connection if it is still active
// and resets the network state.
public final class DelayedTask implements Runnable {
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
    DelayedTask() {
    }
    public final void run() {
        try {
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
            // an interruption only shortens the wait
        }
        // Only a connection still active after the wait is closed; otherwise the network state
        // stays unchanged.
        if (isNonZero(Network.current.active ? 1 : 0)) {
            try {
                ((Connection) Network.current.connection).close();
            } catch (Exception e) {
                // the connection is discarded either way
            }
            // flags[0] is 1 and flags[1] is 0, so this sets timedOut and clears active and
            // pending.
            Network.timedOut = flags[0] != 0;
            Network.current.active = flags[1] != 0;
            Network.current.pending = flags[1] != 0;
            Listener listener = Network.current.listener;
            Listener.reset();
        }
    }

private static boolean isNonZero(int i) {
	return i!=0;
}
public static void clears() {
    flags = null;
}
}
