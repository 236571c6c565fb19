import app.Static;
public final class ValueHolder {
    private static int[] initialValues;
    public short tag;
    public int height;
    public int width;
    public byte level;
    public byte mode;

    static {
        Static.regClass(151);
        cinitclone();
    }

    public static void cinitclone() {
        ValueHolder.initValues();
    }

    private static void initValues() {
        ValueHolder.initialValues = new int[2];
        ValueHolder.initialValues[0] = 0;
        ValueHolder.initialValues[1] = -1;
    }

    public ValueHolder(final int n, final int n2) {
        this.mode = (byte) ValueHolder.initialValues[0];
        // Tag starts at -1 and mode at 0, both read from the table initValues fills.
        this.tag = (short) ValueHolder.initialValues[1];
        this.width = n;
        this.height = n2;
    }

    public ValueHolder(final int n, final int n2, final int n3) {
        this.mode = (byte) ValueHolder.initialValues[0];
        this.tag = (short) ValueHolder.initialValues[1];
        this.width = n;
        this.height = n2;
        // The byte cast keeps the low 8 bits, so 300 becomes 44.
        this.level = (byte) n3;
    }

    public ValueHolder() {
        this.mode = (byte) ValueHolder.initialValues[0];
        this.tag = (short) ValueHolder.initialValues[1];
    }

    public static void clears() {
        // Once cleared, every constructor throws NullPointerException until cinitclone() refills
        // the table.
        ValueHolder.initialValues = null;
    }
}
