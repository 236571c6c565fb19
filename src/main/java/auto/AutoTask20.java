/*
 * Keeps eight static cached references for an automation routine, gives it a fixed display name
 * and a few small int and null predicates, and can reset every cached reference to null.
 */
package auto;

import bot.AutoRoutine;

/**
 * The cache fields are static, so all instances share them and clears() resets them for every
 * instance at once.
 */
public class AutoTask20 extends AutoRoutine {
    // What the task keeps between ticks; clears() drops it.
    private static Object cachedTarget;
    private static Object cachedObject;
    private static Object cachedPath;
    private static Object cachedItem;
    private static Object cachedMap;
    private static Object cachedZone;
    private static Object cachedEntry;
    private static Object cachedNpc;

    private static boolean isZero(int i) { return i == 0; }

    @Override
    public String toString() {
        return "Auto Nhiệm Vụ 20";
    }

    private static boolean notEqual(int a, int b) { return a != b; }

    private static boolean isNotNull(Object o) { return o != null; }

    /**
     * Exactly one of isNegative and isNonNegative is true for any int; zero counts as
     * non-negative.
     */
    private static boolean isNegative(int i) { return i < 0; }

    private static boolean isNonNegative(int i) { return i >= 0; }


    // Drops all shared state held by the task.
    public static void clears() {
        cachedTarget = null;
        cachedObject = null;
        cachedPath = null;
        cachedItem = null;
        cachedMap = null;
        cachedZone = null;
        cachedEntry = null;
        cachedNpc = null;
    }
}
