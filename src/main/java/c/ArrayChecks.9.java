package c;

public final class ArrayChecks {

    private static boolean notEqual(int i,
            int i1) {
        return i != i1;
    }

    // Sizes the byte buffers from config[0], derives the small values from config[1],
    // then stores the arguments.
    public ArrayChecks(short s,
            boolean z) {
        new Node();
        rows = new byte[config[0]][];
        new Node();
        shortArg = (short) config[1];
        // Keeps only the low 8 bits, so a config[1] of 300 gives 44.
        byteValue = (byte) config[1];
        buffer = new byte[config[0]];
        // Any nonzero config[1], negative included, sets this true.
        enabled = config[1]
                != 0;
        head = new Node();
        tail = new Node();
        cursor = new Node();
        marker = new Node();
        anchor = new Node();
        pending = new Node();
        scratch = new Node();
        new Node();
        // Replaces the config[1] value stored in shortArg above.
        shortArg = s;
        flag = z;
        attach(null);
    }

    public static void cinitclone() {
        initStatics();
        new Bootstrap();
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
}
