package app;

import app.util.SyncVector;

/**
 * The tick of a timed frame cursor, as app.TimedLoop's process() runs it: update() steps
 * cursor over table by mode and puts the frame there in current; active is set at a wrap (modes 0
 * and 1) or once switchTime has passed (2); mode 3 is held (pending) at each wrap for timeout ms.
 * Nothing steps while entries is empty.
 */
public final class FrameCursor {
    /**
     * Read by use: [0] is the table size 4, [1] is 0 as reset value and false, [9] is 1 as step
     * and true.
     */
    private static final int[] constants = {4, 0, 2, 0, 3, 0, 0, 0, 0, 1};
    public SyncVector entries = new SyncVector();
    public byte[] table = new byte[constants[0]];
    public byte mode;
    /**
     * A byte, so table must have at most 127 entries for the step to stay positive.
     */
    public byte cursor;
    public byte current;
    public boolean active;
    /** Held: no step until deadline. */
    public boolean pending;
    public long switchTime;
    public long deadline;
    public int timeout;

    public final void update() {
        // Nothing advances while entries is empty.
        if (isPositive(entries.size())) {
            try {
                if (isZero(pending
                        ? 1 : 0)) {
                    switch (mode) {
                        case 0:
                            // Step then wrap. With 4 entries, the cursor runs 1, 2, 3, 0, 1 from
                            // the start, so table[0] comes only after a wrap.
                            cursor += constants[9];
                            // wrap the cursor back once it runs past the table
                            if (isAtLeast(cursor,
                                    table.length)) {
                                // active is only ever set true in this class; nothing here clears
                                // it.
                                active = constants[9]
                                        != 0;
                                cursor = (byte) constants[1];
                            }
                            current = table[cursor];
                            return;
                        // Same as mode 0; only the order of the two assignments differs.
                        case 1:
                            cursor += constants[9];
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                                active = constants[9]
                                        != 0;
                            }
                            current = table[cursor];
                            return;
                        case 2:
                            cursor += constants[9];
                            // In this mode active follows the clock, not the wrap: once switchTime
                            // is earlier than now, it is set on every update, whether or not the
                            // cursor wraps.
                            if (isNegative(compareLongs(switchTime
                                    - System.currentTimeMillis(), 0L))) {
                                active = constants[9]
                                        != 0;
                            }
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                            }
                            current = table[cursor];
                            return;
                        case 3:
                            cursor += constants[9];
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                                // Unlike modes 0 and 1, a wrap here goes through setHeld instead
                                // of writing active directly.
                                setHeld(constants[9]
                                        != 0);
                            }
                            current = table[cursor];
                            return;
                        // Any other mode leaves cursor, current and active as they were.
                        default:
                            return;
                    }
                }
                // While pending, setHeld runs only after deadline has passed; before that
                // the update does nothing.
                if (!isNegative(compareLongs(deadline
                        - System.currentTimeMillis(), 0L))) {
                    return;
                }
                // Releases only. This update does not step, so the cursor moves on the next
                // update.
                setHeld(constants[1]
                        != 0);
                return;
            } catch (Exception e) {
                "".length();
                // Any exception ends this update quietly, and fields already changed in this call
                // stay changed.
                return;
            }
        }
    }

    /** Held for timeout ms from now when held, else let go; with no timeout, never held. */
    private void setHeld(boolean held) {
        if (isPositive(timeout)) {
            pending = held;
            if (pending) {
                // With timeout 200 at time 1000, stepping resumes on the first update after 1200.
                deadline = System.currentTimeMillis() + timeout;
            }
        } else {
            // A zero or negative timeout never holds, so mode 3 then just wraps without setting
            // active.
            pending = constants[1] != 0;
        }
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }

    // Steps while not held, as app.TimedLoop's check.
    private static boolean isZero(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static int compareLongs(long l, long l1) {
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }
}
