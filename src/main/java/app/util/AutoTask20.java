/*
 * Gives an automation routine a display name, keeps eight static Object slots that every instance
 * shares, and provides small int and null predicates. clears() sets all eight slots back to null.
 */
package app.util;

import bot.AutoRoutine;

public class AutoTask20 extends AutoRoutine {
    // What the task keeps between ticks; clears() drops it.
    private static Object cachedValue;
    private static Object cachedTarget;
    private static Object cachedResult;
    private static Object cachedEntry;
    private static Object cachedItem;
    private static Object cachedObject;
    private static Object cachedData;
    private static Object cachedState;

    /**
     * String concatenation and String.valueOf show the routine by this label.
     */
    @Override public String toString() {return "Auto Nhiệm Vụ 20";}

    /**
     * Every int meets exactly one of isNegative and isNotNegative; zero meets isNotNegative and
     * isZero.
     */
    private static boolean isNegative(int i) {
        return i < 0;
    }

    private static boolean isNotNull(Object i) {
        return i != null;
    }

    private static boolean isNotNegative(int i) {
        return i >= 0;
    }

    private static boolean isZero(int i) {
        return i == 0;
    }


    private static boolean isNotEqual(int i, int i1) {
        return i != i1;
    }

    // Resets the static cached fields.
    public static void clears() {
        // The fields are static, so this reset reaches every instance at once.
        cachedValue = null;
        cachedTarget = null;
        cachedResult = null;
        cachedEntry = null;
        cachedItem = null;
        cachedObject = null;
        cachedData = null;
        cachedState = null;
    }
}
