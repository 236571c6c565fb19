package app.util2;

public final class Registry {
    private static ShortMap table;
    public static void cinitclone() {
        // A new map drops every earlier registration.
        table = new ShortMap();
    }
    static {
        Static.regClass(18);
        cinitclone();
    }

    public static Entry find(short key) {
        return (Entry) table.get(new Short(key));
    }
    public static void register(Entry e) {
        table.put(new Short(e.id), e);
    }
    /**
     * After this, find and register throw until cinitclone runs again.
     */
    public static void clears() {
        table = null;
    }
}
