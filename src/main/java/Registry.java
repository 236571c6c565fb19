public final class Registry {

    public int count;
    public Node[] nodes;
    public Node[] items;

    /**
     * Leaves count zero and both arrays null; callers must allocate them.
     */
    public Registry() {

    }

    public static void clears() {

    }

    static {
        Static.regClass(130);
        cinitclone();
    }

    public static void cinitclone() {

    }
}
