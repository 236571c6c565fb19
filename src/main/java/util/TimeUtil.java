package util;

/** Waits in the calling thread. */
public final class TimeUtil {
    public static void sleep(long millis) {
        try {
            // An interrupt ends the wait early, and the thread's interrupted status stays cleared.
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // the wait ends early
        }
    }
}
