public final class DispatchBase
extends DispatchSupport
implements Dispatcher {
    private int     flag;
    private String[] labels;
    public  Sink    sink;
    private int     count;
    private int     nlabels;
    public  Sink    target;
    private static int[] linemap;
    private int     offset;

    static {
        Static.regClass(9);
        cinitclone();
    }

    /**
     * Sends pc to target when offset is zero, otherwise to sink; the parent dispatch then always
     * runs afterward.
     */
    public final void dispatch(final int pc) {
        if (isZero(this.offset)) {
            this.target.dispatch(pc);
        } else {
            this.sink.dispatch(pc);
        }
        // Runs after target or sink has handled pc.
        super.dispatch(pc);
    }

    private static boolean isZero(final int value) {
        return (value == 0);
    }

    public final void dispatch(final int line, final Object label) {
    }

}
