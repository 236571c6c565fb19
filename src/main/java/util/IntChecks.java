package util;
import java.util.Random;

public final class IntChecks {
    private static Random random;
    private static int[] intTableA;
    private static int[] intTableB;
    private static short[] shortTableA;
    private static short[] shortTableB;

    // Registers this class, then fills the static tables.
    static {
        Static.regClass(106);
        cinitclone();
    }

    /**
     * Strict comparison, so a value equal to the threshold returns false.
     */
    private static boolean isLessThan(
        int value,
        int threshold
    ) {
        return value < threshold;
    }

    /**
     * Zero counts as non-negative, so this returns true for 0.
     */
    private static boolean isNonNegative(
        int value
    ) {
        return value >= 0;
    }

}
