package app;

import app.util.SyncVector;

/**
 * A timed frame cursor: each process() steps offset over the frames in buffer and puts the frame
 * there in result, by state: 0 and 1 loop and set flag at each wrap (a round played), 2 loops and
 * sets flag once deadline has passed, 3 loops and is held at each wrap (setEnabled(true)) for
 * timeoutMillis. While held (enabled) it does not step; after expiry it goes on. Nothing steps
 * until something is attached (firstEntry).
 */
public final class TimedLoop {
    private static int[] constants;
    // The same table under two more names; process() reads it as data.
    private static int[] data;
    private static int[] config;
    // Row count and buffer length both come from constants[0]; each row starts null.
    public byte[][] blocks = new byte[constants[0]][];
    public short kind = (short) constants[1];
    // Keeps only the low 8 bits, so a constants[1] of 300 gives 44.
    public byte state = (byte) constants[1];
    /** The frames, and the step through them: offset, the frame there (result), a round played. */
    public byte[] buffer = new byte[constants[0]];
    public byte offset;
    public byte result;
    public boolean flag;
    /** Held until expiry. */
    public boolean enabled = constants[1]
            != 0;
    public long deadline;
    public long expiry;
    public int timeoutMillis;
    public SyncVector firstEntry = new SyncVector();
    public SyncVector secondEntry = new SyncVector();
    public SyncVector thirdEntry = new SyncVector();
    public SyncVector fourthEntry = new SyncVector();
    public SyncVector fifthEntry = new SyncVector();
    public SyncVector sixthEntry = new SyncVector();
    public SyncVector seventhEntry = new SyncVector();

    // Registers the class and fills its table
    static {
        Static.regClass(129);
        cinitclone();
    }

    public static void cinitclone() {
        initStatics();
    }

    private static void initStatics() {
        constants = new int[] {4, 0, 2, 0, 3, 0, 0, 0, 0, 1};
        data = config = constants;
    }

    /** Puts o with this cursor; it steps only while something is attached. */
    public final void attach(Object o) {
        firstEntry.addElement(o);
    }

    public TimedLoop() {
    }

    public TimedLoop(short kindCode,
            boolean held) {
        // Replace the constants[1] values kind and enabled start with.
        kind = kindCode;
        enabled = held;
        attach(null);
    }

    public TimedLoop(short kindCode,
            long delay, int timeout, boolean held) {
        // These replace the constants[1] values kind and enabled start with.
        kind = kindCode;
        deadline = delay;
        timeoutMillis = timeout;
        enabled = held;
        attach(null);
        // Both checks return before the conversion below, so a matching delay stays in deadline
        // exactly as given.
        if (matches(compareLongs(delay,
                -1L))) {
            state = (byte) constants[4];
            return;
        }
        if (matches(compareLongs(delay,
                0L))) {
            state = (byte) constants[9];
            return;
        }
        // the delay is relative; turn it into an absolute point in time
        deadline += System.currentTimeMillis();
        state = (byte) constants[2];
    }

    private static boolean toBoolean(int i) {
        return i != 0;
    }

    // Advances the read offset according to the current state, wrapping it when it passes the
    // end of the buffer, and stores the byte found there in result.
    public final void process() {
        if (this.canTake(this.firstEntry.size())) {
            try {
                if (this.check(this.enabled ? 1 : 0)) {
                    // Cases 0 to 3 share the advance-and-wrap step and differ only in where the
                    // data[9] test goes. Other states change nothing.
                    switch (this.state) {
                        case 0: {
                            this.offset += this.data[9];
                            if (this.isAtLeast(this.offset, this.buffer.length)) {
                                this.flag = this.data[9] != 0;
                                // The cast keeps only the low byte of data[1], so the restart
                                // offset lies in -128..127; for example 300 becomes 44.
                                this.offset = (byte)this.data[1];
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 1: {
                            this.offset += this.data[9];
                            if (this.isAtLeast(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                                this.flag = this.data[9] != 0;
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 2: {
                            this.offset += this.data[9];
                            // Here flag follows the deadline test rather than the wrap, and is set
                            // before the offset is checked.
                            if (this.isNegative(this.compare(this.deadline - System.currentTimeMillis(), 0L))) {
                                this.flag = this.data[9] != 0;
                            }
                            if (this.isAtLeast(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        case 3: {
                            this.offset += this.data[9];
                            if (this.isAtLeast(this.offset, this.buffer.length)) {
                                this.offset = (byte)this.data[1];
                                // This state passes the data[9] test to setHeld instead of
                                // assigning flag.
                                this.setHeld(this.data[9] != 0);
                            }
                            this.result = this.buffer[this.offset];
                            return;
                        }
                        default:
                            return;
                    }
                }
                // Reached only while held; the buffer is then not read.
                if (!this.isNegative(this.compare(this.expiry - System.currentTimeMillis(), 0L))) {
                    return;
                }
                this.setHeld(this.data[1] != 0);
                return;
            }
            catch (Exception e) {
                "".length();
                // Offset and flag keep whatever updates were made before the exception.
                return;
            }
        }
    }

   private static boolean isZero(int i) { return i == 0; }
   private static int compare(long l, long l1) {
      return l < l1 ? -1 : l == l1 ? 0 : 1;
   }

   // With a positive timeout the flag is taken as given and the deadline is pushed forward;
   // otherwise the flag falls back to the stored default.
   private void setEnabled(boolean z) {
      if (isPositive(timeoutMillis)) {
         enabled = z;
         // Held from now until the timeout has passed.
         if (isPositive(enabled ? 1 : 0)) {
            expiry = System.currentTimeMillis() + timeoutMillis;
            return;
         }
      } else {
         enabled = constants[1] != 0;
      }
   }

   private static boolean isLess(int i, int j) { return i < j; }
   private static boolean isPositive(int i) { return i > 0; }
   private static boolean isEqual(int i, int j) { return i == j; }
   private static boolean isNotNull(Object o) { return o != null; }


   public final void setStateFor(long delay) {
      // Only -1 and 0 get their own modes; every other value, including other negatives, takes
      // constants[2].
      if (isZero(compare(
            delay, -1L))) {
         state = (byte)constants[4];
      } else if (isZero(compare(
            delay, 0L))) {
         state = (byte)constants[9];
      } else {
         state = (byte)constants[2];
      }
   }

    private static boolean notEqual(int i,
            int i1) {
        return i != i1;
    }

    private static int compareLongs(long l,
            long l1) {
        // Compares rather than subtracting, because l - l1 can overflow; Long.MIN_VALUE - 1 wraps
        // to Long.MAX_VALUE.
        return l < l1 ? -1 : l == l1 ? 0 : 1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean canTake(int i) {
        return i > 0;
    }

    private static boolean check(int i) {
        return i == 0;
    }

    private static boolean isAtLeast(int i, int j) {
        return i >= j;
    }

    private static boolean isNegative(int i) {
        return i < 0;
    }

    private void setHeld(boolean held) {
        setEnabled(held);
    }

    private static boolean matches(int i) {
        return i == 0;
    }
}
