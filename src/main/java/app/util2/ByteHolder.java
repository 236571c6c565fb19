package app.util2;

public final class ByteHolder {

    public byte[] bytes;

    static {
        Static.regClass(28);
        cinitclone();
    }

    /**
     * The bytes field is never assigned here, so it stays null until set.
     */
    public ByteHolder() {
        new Filler();
        new Filler();
    }

    public static void cinitclone(){
    }

    public static void clears(){
    }

}
