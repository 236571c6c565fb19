package app.util2;

import java.util.Vector;

import game.GameState;

/**
 * The queue of the running task's target tasks (TargetTask): one is taken at a time, at most every
 * 300 ms, and fights once; one whose target still stands goes back to the end of the queue.
 */
public final class TaskQueue extends TaskBase {
    /** The running task's queue (ScriptController's). */
    public static final TaskQueue instance = new TaskQueue();
    public final Vector entries = new Vector();
    /** Taking and fighting are on (enabled), and the queue is taken from (active). */
    public boolean enabled;
    public boolean active;
    public int state;
    private TargetTask current = new TargetTask(-1);
    private long lastTime;
    private int elapsedTicks;
    private static int[] numbers;

    public final void tick() {
        if (isLocked(current)) {
            TaskBase.waitingTasks.addElement(this);
            return;
        }
        try {
            // Only ticks where tickCount modulo numbers[0] equals numbers[3] do any work.
            if (!matches(GameState.tickCount
                    % numbers[0],
                    numbers[3])) {
                return;
            }
            current.status = (byte) numbers[8];
            current.timer = (short) numbers[8];
            int i = numbers[1];
            while (lessThan(i,
                    entries.size())) {
                TargetTask entry;
                (entry = (TargetTask) entries.elementAt(i)).timer = (short) numbers[8];
                entry.status = (byte) numbers[8];
                i++;
                "".length();
                if (-(0x4d ^ 0x49) >= 0) {
                    return;
                }
            }
            if (isTrue(enabled
                    ? 1 : 0)
                    && isTrue(active
                    ? 1 : 0)
                    && greaterThan(entries.size(),
                    numbers[3])
                    && atLeast(compare(System.currentTimeMillis()
                    / 10L
                    - lastTime,
                    30L))) {
                lastTime = System.currentTimeMillis()
                        / 10L;
                current = (TargetTask) entries.elementAt(numbers[1]);
                entries.removeElementAt(numbers[1]);
            }
            process(entries,
                    current,
                    enabled);
            if (greaterThan(elapsedTicks,
                    numbers[14])) {
                state = numbers[5];
                TaskBase.activeTasks.removeElement(this);
                "".length();
            }
            elapsedTicks += numbers[3];
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * The current target task fights once, the first time it is processed after it was taken: the
     * first fight of a task shows its label (LabelWorker) while targets are queued.
     */
    private void process(Vector entries, TargetTask current, boolean enabled) {
        if (!enabled || current.targetId < 0 || current.takenAt == lastTime) {
            return;
        }
        boolean first = current.takenAt == 0;
        current.takenAt = lastTime;
        if (current.fight()) {
            entries.addElement(current);
        }
        if (first) {
            new Thread(new LabelWorker(current)).start();
        }
    }

    /** Locked while the server has not answered the last request. */
    private static boolean isLocked(TargetTask current) {
        return current.targetId >= 0 && !GameState.isReady();
    }

    private static boolean matches(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean greaterThan(int a, int b) {
        return a > b;
    }

    private static boolean atLeast(int compared) {
        return compared >= 0;
    }

    private static boolean isTrue(int i) {
        return i != 0;
    }

    /** -1, 0 or 1 as a is below, at or above b. */
    private static int compare(long a, long b) {
        return a < b ? -1 : a == b ? 0 : 1;
    }

    /** The table tick reads: every tick ([0] 1, [3] 0), the first entry ([1]), status and timer 0 ([8]). */
    public static void cinitclone() {
        numbers = new int[15];
        numbers[0] = 1;
        numbers[14] = Integer.MAX_VALUE;
    }

    static {
        cinitclone();
    }

    /**
     * After this, any tick throws inside the try and is only printed.
     */
    public static void clears() {
        numbers = null;
    }
}
