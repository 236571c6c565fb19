package stubs;

/**
 * STAND-IN: what the scheduler's thread runs is not in the program's files; this thread ends at
 * once when Base64Helper.startThread starts it.
 */
public final class Scheduler {
    public static final Scheduler instance = new Scheduler();
    public final Thread thread = new Thread();
}
