/*
 * Advances a shared counter, resets it when a check against a scaled limit passes, then runs the
 * inherited default setup.
 */
package app.util;

public final class FlagDefaults
        extends FlagDefaultsBase
        implements Defaults {

    public static void cinitclone() {
        initConstants();
    }

    public final void initDefaults() {
        // The increment happens before matches runs, so the check sees the updated counter.
        if (matches(FlagState.counter += CONSTANTS[6],
                FlagLimits.scale
                * CONSTANTS[32]
                + CONSTANTS[7])) {
            FlagState.counter = CONSTANTS[7];
        }
        super.initDefaults();
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }
}
