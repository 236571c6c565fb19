package app;

public final class ArrayChecks implements Runnable {
    
	private static int[] state;	

    final Queue queue;  

    static { Static.regClass(163); reset(); }

    private static void initState() {
        // Index 0 makes run() take pending items in order, oldest first.
        state = new int[] { 0 };
    }

    public ArrayChecks(final Queue source) {
        this.queue = source;
        Queue.register(source, new Entry());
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
        while (isNonZero(queue.active ? 1 : 0)) {
            try {
                // While ready is false, items stay pending and the loop only sleeps.
                if (isNonZero(queue.ready ? 1 : 0))
                    while (isPositive(Queue.pending(queue).size())) {
                        General.advance();
                        // Take the first pending item
                        final Item item = (Item) Queue.pending(queue)
                                .elementAt(state[0]);
                        // Remove that item
                        Queue.pending(queue).removeElementAt(state[0]);
                        Queue.deliver(queue, item);
                    }
                // Interrupts are swallowed, so only clearing queue.active ends this loop; the 10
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
