/*
 * Builds a fresh value state: the constructor sizes and seeds an int array from the CONSTANTS
 * table, creates a new holder and resets the counter, flags and indices, while cinitclone runs
 * staticInit.
 */
package c;

public final class ValueState extends ValueStateBase {
    public static void cinitclone() {
        ValueState.staticInit();
    }

    private static boolean isZero(int target) {
        return target == 0;
    }

    public ValueState() {
        this.values = new int[CONSTANTS[0]];
        this.values[CONSTANTS[1]] = CONSTANTS[2];
        this.values[CONSTANTS[3]] = CONSTANTS[4];
        this.holder = new ArrayHolder();
        this.counter = 0L;
        // Each flag is true only when the CONSTANTS entry it reads is nonzero.
        this.flagA = CONSTANTS[1] != 0;
        this.flagB = CONSTANTS[3] != 0;
        this.indexA = CONSTANTS[1];
        this.indexB = CONSTANTS[1];
        this.indexC = CONSTANTS[1];
        this.lastValue = CONSTANTS[5];
    }

    private static boolean areEqual(int left, int right) {
        return left == right;
    }
}
