package app.util2;

public final class ArrayChecks extends ArrayCheckBase implements ArrayCheckable {
    private int index;
    private int offset;
    private int flags;
    public ArrayHelper helper;
    public ArrayHelper lookup;
    private static int[] table;
    private String[] labels;
    private int size;

    static {
        Static.regClass(9);
        cinitclone();
    }

    public final void checkRange(int i, Object o) {
    }

    public final void checkRange(int i) {

        // An empty size goes to the lookup helper, any other size to the main helper
        if(isZero(size)) {
            lookup.checkRange(i);
        } else {
            helper.checkRange(i);
        }
        // The base class check runs after whichever helper was picked, in both branches, so the
        // helper's check always comes first.
        super.checkRange(i);
    }

    private static boolean isZero(int val) {
        return val == 0;
    }
}
