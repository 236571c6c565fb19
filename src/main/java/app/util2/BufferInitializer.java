package app.util2;

public final class BufferInitializer {

    public BufferInitializer(short kindCode,
            long delay, int amount, boolean flag) {
        new Entry();
        blocks = new byte[constants[0]][];
        new Entry();
        kind = (short) constants[1];
        state = (byte) constants[1];
        buffer = new byte[constants[0]];
        enabled = constants[1]
                != 0;
        firstEntry = new Entry();
        secondEntry = new Entry();
        thirdEntry = new Entry();
        fourthEntry = new Entry();
        fifthEntry = new Entry();
        sixthEntry = new Entry();
        seventhEntry = new Entry();
        new Entry();
        // These overwrite the kind and enabled values taken from constants above, so they must
        // stay after those assignments.
        kind = kindCode;
        deadline = delay;
        value = amount;
        enabled = flag;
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
}
