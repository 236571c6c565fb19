package app.util;

import app.Static;

public final class QueueWorker implements Runnable {
    
	private static int[] state;	

    final Session session;  

    static { Static.regClass(163); reset(); }

    private static void initState() {
        // Index 0 makes run() take pending items in order, oldest first.
        state = new int[] { 0 };
    }

    public QueueWorker(final Session session) {
        this.session = session;
        Session.attach(session, new SyncVector());
    }

    private static boolean isPositive(final int n) {
        return n > 0;
    }

    public static void reset() {
        initState();
    }

    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    public final void run() {
        while (isNonZero(session.alive ? 1 : 0)) {
            try {
                // While encrypted is false, items stay pending and the loop only sleeps.
                if (isNonZero(session.encrypted ? 1 : 0))
                    while (isPositive(Session.items(session).size())) {
                        // Take the first pending item
                        final Message item = (Message) Session.items(session)
                                .elementAt(state[0]);
                        // Remove that item
                        Session.items(session).removeElementAt(state[0]);
                        Session.send(session, item);
                    }
                // Interrupts are swallowed, so only clearing session.alive ends this loop; the 10
                // ms sleep paces the polling.
                try { Thread.sleep(10L); }
                catch (InterruptedException e) { /* keep polling */ }
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    public static void clears() {
        // state stays null until reset() runs again, and run() reads state[0].
        state = null;
    }
}
