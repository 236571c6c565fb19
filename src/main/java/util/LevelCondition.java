package util;

import app.Static;
import bot.AutoRoutine;
import game.Actor;

/** A condition task: done for a player whose level is at least thresholds[0]. */
public class LevelCondition extends AutoRoutine {

    private int index;

    static {
        // Runs once when the class loads, so thresholds is filled before any canHandle call can
        // read it.
        Static.regClass(59);
        cinitclone();
    }

    public LevelCondition(int i) {
        // Runs the base setup first, then keeps the index given by the caller.
        super.init();
        index = i;
    }

    public boolean canHandle(Actor actor) {

        // A level of 12 meets the threshold of 10 and yields thresholds[1] != 0, which is true. A
        // level of 9 falls to thresholds[2], which is 0, so it yields false.
        if (greaterOrEqual(actor.level, thresholds[0]))
            return thresholds[1] != 0;
        else
            return thresholds[2] != 0;
    }

    /**
     * Gives -1, 0 or 1 by ordering, so compareLong(3, 5) gives -1.
     */
    private static int compareLong(long l1, long l2) {
        if (l1 < l2) return -1;
        if (l1 == l2) return 0;
        return 1;
    }

    private static boolean greaterThan(int i, int i1) {
        return (i > i1);
    }

    private static boolean equal(int i, int i1) {
        return (i == i1);
    }

    private static boolean greaterOrEqual(int i, int i1) {
        return (i >= i1);
    }

    private static boolean lessThan(int i, int i1) {
        return (i < i1);
    }

    private static boolean isNonZero(int i) {
        return (i != 0);
    }

    private static boolean lessOrEqual(int i, int i1) {
        return (i <= i1);
    }

    private static boolean isPositive(int i) {
        return (i > 0);
    }

    private static boolean isNull(Object obj) {
        return (obj == null);
    }

    private static int tableA[];

    private static int tableB[];
    private static int tableC[];
    private static int tableE[];
    /**
     * Holds the threshold at index 0, the answer at or above it at index 1, and the answer below
     * it at index 2.
     */
    private static int thresholds[];
    private static int tableG[];
    private static int tableH[];
    private static int tableI[];

    /** Fills what canHandle reads: the threshold, then its two answers. */
    public static void cinitclone() {
        thresholds = new int[3];
        thresholds[0] = 10;
        // Index 2 is never set, so it keeps Java's default of 0.
        thresholds[1] = 1;
    }
}
