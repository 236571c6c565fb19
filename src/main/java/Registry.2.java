public final class Registry {
    public int code;
    public String name;
    /**
     * Null until assigned; this class never creates the array.
     */
    public RegistryItem[] items;

    static {
        Static.regClass(62);
        cinitclone();
    }

    public static void clears() {
    }

    public static void cinitclone() {
    }
}
