import java.util.Random;

public final class Tables
{
    private static int[] intTableA;
    private static int[] intTableB;
    private static Random random;
    private static short[] shortTableA;
    private static short[] shortTableB;

    /**
     * Strict comparison: equal values return false.
     */
    private static boolean lessThan(int i, int j) {
        return i < j;
    }

    /**
     * Zero counts as non-negative here.
     */
    private static boolean isNonNegative(int i)
    {
        return i >= 0;
    }

    static 
    {
        Static.regClass(106);
        cinitclone();
    }
}
