/*
 * Keeps three ints narrowed to shorts, plus a byte copied from a one-slot static keys array that
 * class initialization fills.
 */
import app.Static;
public final class NumberHolder {
    public short firstShort;
    /**
     * Runs on every construction, so keys must exist; after clears it is null and construction
     * throws NullPointerException.
     */
    public byte firstByte = (byte) keys[0];
    private static int[] keys;
    public short secondShort;
    public byte secondByte;
    public short thirdShort;

    public static void clears() {
        keys = null;
    }

    public NumberHolder(int first,
            int second, int third) {
        thirdShort = (short) third;
        // Arguments cross over: first goes to secondShort and second to firstShort; casts keep the
        // low 16 bits, so 70000 becomes 4464.
        secondShort = (short) first;
        firstShort = (short) second;
    }

    private static void initKeys() {
        keys = new int[1];
        // evaluates to 0
        keys[0] = (213 + 161 - 343 + 197 ^ 166 + 186 - 292 + 130) & (0x90 ^ 0xad ^ (0xd2 ^ 0xb5) ^ -" ".length());
    }

    public static void cinitclone() {
        initKeys();
    }

    static {
        Static.regClass(133);
        cinitclone();
    }
}
