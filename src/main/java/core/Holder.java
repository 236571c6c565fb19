package core;

/**
 * A pair of entries (left, right), with four shared caches. No file holds more of this class
 * (Holder.2; not app.util.AttributeLabel, id183) or calls it.
 */
public final class Holder {
    private final LeftEntry left;
    private final RightEntry right;
    private static Object firstCache;
    private static Object secondCache;
    private static Object thirdCache;
    private static Object fourthCache;

    /** Resets the cached static fields. */
    public static void clears() {
        firstCache = null;
        secondCache = null;
        thirdCache = null;
        fourthCache = null;
    }

    public Holder(LeftEntry left, RightEntry right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Any nonzero value, negative included, counts as enabled.
     */
    private static boolean isEnabled(int procedure) {
        return procedure != 0;
    }

    private static boolean isUnset(Object resultSet) {
        return resultSet == null;
    }

    /**
     * True once position reaches or passes count, including zero against zero; position's sign is
     * never checked.
     */
    private static boolean isPositive(int position, int count) {
        return position >= count;
    }

    private static boolean notEq(int value, int other) {
        return value != other;
    }
}
