/*
 * Keeps one int in a shared static array set at class load and copies it into each new instance's
 * fields; clears() drops the array until cinitclone() rebuilds it.
 */
import app.Static;
public final class TableSlots {
    /**
     * Field initializers run before either constructor body, so every construction reads table[0]
     * and throws NullPointerException after clears().
     */
    public int first = table[0];
    public int second;
    private static int[] table;
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;

    static {
        Static.regClass(144);
        cinitclone();
    }

    public TableSlots() {
        this.sixth = table[0];
        this.fourth = table[0];
    }

    public TableSlots(int sixthValue, int fourthValue) {
        this.sixth = sixthValue;
        this.fourth = fourthValue;
    }

    private static void initTable() {
        table = new int[1];
        table[0] = ((((45 + 117) - 114) + 82) ^ (((110 + 48) - 57) + 62))
                & ((((178 + 95) - 112) + 18) ^ (((91 + 52) - 52) + 55) ^ -" ".length());
    }

    public static void cinitclone() {
        initTable();
    }

    public static void clears() {
        table = null;
    }
}
