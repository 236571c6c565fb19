package app.util;

import app.Static;

import java.io.InputStream;

public final class XorInputStream extends InputStream {
    private final InputStream in;
    // key[0] is the end-of-stream marker (-1), key[1] the byte mask (0xFF)
    private static int[] key;

    static {
        Static.regClass(0x6C);
        cinitclone();
    }

    public XorInputStream(InputStream inputStream) {
        this.in = inputStream;
    }

    // Returns the inverted byte of the wrapped stream, or -1 at its end or on error.
    public final int read() {
        try {
            int value = in.read();
            if (intEquals(value, key[0])) {
                return key[0];
            } else {
                // XOR with -1 flips every bit and the mask keeps the low byte, so 0x12 reads as
                // 0xED; results stay in 0..255 and never match -1.
                return (value ^ key[0]) & key[1];
            }
        } catch (Exception e) {
        }
        return key[0];
    }

    private static void initKey() {
        key = new int[2];
        key[0] = -" ".length();
        key[1] = 13 + 199 - 207 + 224 + (0x2A ^ 0x62) - (107 + 184 - 83 + 21) + 119 + 60 - 134 + 138;
    }

    private static boolean intEquals(int first, int second) {
        return first == second;
    }

    public static void cinitclone() {
        initKey();
    }

    /**
     * After this, read throws a NullPointerException until cinitclone() builds the key again.
     */
    public static void clears() {
        key = null;
    }
}
