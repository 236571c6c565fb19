/*
 * Decodes Base64 text into bytes and carries a small immutable record of seed, mode, text and
 * flag. It also offers static helpers that start threads. A static lookup table, filled when the
 * class loads, supplies the character bounds, bit widths and starting values read by decode and
 * the constructor. clears empties that table and resets the other static fields, and cinitclone
 * refills the table.
 */
package util;

import app.Static;

import stubs.Callback;
import stubs.Scheduler;
import stubs.Worker;

public class Base64Helper {

    /**
     * Read by the constructor and by decode, so both throw NullPointerException after clears()
     * until cinitclone() runs again.
     */
    private static int[] constants;

    private final byte mode;
    private final String text;
    public static int offset;
    private final boolean flag;
    final long seed;
    public static boolean ready;
    public byte sentinel;
    public static long lastValue;
    static {
        // Registration runs before the table is filled, and both happen once when the class is
        // loaded, ahead of any constructor or decode call.
        Static.regClass(99);
        cinitclone();
    }
    

    public Base64Helper(long seed, byte mode, String text, boolean flag) {
        this.text = text;
        this.seed = seed;
        this.mode = mode;
        this.flag = flag;
        // sentinel is the only field set from the table; it is not final, so it can be changed
        // after construction.
        this.sentinel = (byte) constants[0];
    }

    public final byte getMode() {
        return this.mode;
    }

    public static void startWorker(String string, String string2, Callback firstCallback, Callback secondCallback) {
        // The Worker gets string2 in its first and third positions and string in its second. The
        // thread is started and not kept, so the caller has no handle to join it.
        new Thread(new Worker(string2, string, string2, firstCallback, secondCallback)).start();
    }

    
    // Character bounds and bit widths used by decode.
    private static void initConstants() {
        constants = new int[15];
        constants[0] = -" ".length();
        constants[1] = ((0x6D ^ 0x61) & ~(0x6C ^ 0x72));
        constants[2] = 0x45 ^ 4;
        constants[3] = 22 + 217 - 207 + 190 ^ 31 + 4 - -68 + 29;
        constants[4] = 0xa5 ^ 0xc4;
        constants[5] = 0x1c ^ 0x66;
        constants[6] = (0xa ^ 0x47) & ~(0x49 ^ 4) ^ (0x64 ^ 0x54);
        constants[7] = 0xfa ^ 0xc3;
        constants[8] = 0x6c ^ 0x47;
        constants[9] = 0x2d ^ 2;
        constants[10] = 0x84 ^ 0xb9;
        constants[11] = "  ".length();
        constants[12] = " ".length();
        constants[13] = 0x49 ^ 0x4f;
        constants[14] = 0x7c ^ 0x74;
    }
    
    /**
     * Each helper wraps one comparison operator, and decode writes all of its tests through these
     * seven.
     */
    private static boolean lessThan(int n, int n2) {
        return n < n2;
    }

    private static boolean greaterOrEqual(int n, int n2) {
        return n >= n2;
    }

    private static boolean nonNegative(int n) {
        return n >= 0;
    }

    private static boolean equal(int n, int n2) {
        return n == n2;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean greaterThan(int n, int n2) {
        return n > n2;
    }

    private static boolean notEqual(int n, int n2) {
        return n != n2;
    }

    public final String getText() {
        return this.text;
    }

    public final boolean isFlag() {
        return this.flag;
    }

    public static void startThread() {
        // Thread.start throws IllegalThreadStateException if the scheduler's thread was already
        // started, so this can succeed once per thread object.
        Scheduler.instance.thread.start();
    }

    public static void clears() {
        // lastValue, offset and ready are reset here, but nothing in this class reads them.
        constants = null;
        lastValue = 0x0L;
        offset = 0x0;
        ready = false;
    }

    public static void cinitclone() {
        initConstants();
    }
    
    // Decodes Base64 text, ignoring characters outside the alphabet and stopping at the first '='.
    public static byte[] decode(String input) {
        StringBuffer buffer = new StringBuffer();
        // First pass: keeps a character only if it falls in one of three inclusive ranges or
        // equals one of three single values. Everything else is dropped before decoding.
        int i = constants[1];
        while (lessThan(i, input.length())) {
            char c;
            if ((greaterOrEqual(c = input.charAt(i), constants[2]) && !greaterThan(c, constants[3])) || (greaterOrEqual(c, constants[4]) && !greaterThan(c, constants[5])) || (greaterOrEqual(c, constants[6]) && !greaterThan(c, constants[7])) || !notEqual(c, constants[8]) || !notEqual(c, constants[9]) || equal(c, constants[10])) {
                buffer.append(c);
            }
            ++i;
        }
        final String filtered = buffer.toString();
        int padding = constants[1];
        // "==" is tested first because any text ending in "==" also ends in "=", and the smaller
        // padding would be chosen otherwise.
        if (isNonZero(filtered.endsWith("==") ? 1 : 0)) {
            padding = constants[11];
        }
        else {
            if (isNonZero(filtered.endsWith("=") ? 1 : 0)) {
                padding = constants[12];
            }
        }
        final int length;
        // Output length is the filtered length scaled by the ratio of two table entries, minus the
        // padding found above.
        final byte[] bytes = new byte[(length = filtered.length()) * constants[13] / constants[14] - padding];
        int out = constants[1];
        int bits = constants[1];
        int bitCount = constants[1];
        int pos = constants[1];
        char c;
        while (lessThan(pos, length) && notEqual(c = filtered.charAt(pos), constants[10])) {
            int digit;
            // indexOf gives each character's 6-bit value; a kept character outside the alphabet
            // returns -1 and is skipped without adding to bitCount.
            if (nonNegative(digit = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".indexOf(c))) {
                // The bit buffer is never masked; older bits shift off the top of the int, which
                // is harmless because only the bits just below bitCount are ever read.
                bits = (bits << constants[13] | digit);
                bitCount += 6;
                if (greaterOrEqual(bitCount, constants[14])) {
                    // Takes the top 8 buffered bits and drops them from the count, keeping bitCount
                    // small.
                    bytes[out++] = (byte)(bits >> (bitCount -= 8));
                }
            }
            ++pos;
        }
        return bytes;
    }
    
}
