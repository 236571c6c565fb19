package game;

import app.util2.Screen;
import util.MathUtil;

/**
 * Places a particle again on the grid around the view, as Weather.discard does, with Weather's
 * table and the weather's mode.
 */
public final class ParticlePlacer {
    /**
     * The array is taken once, when this class is initialised, and the field keeps that same
     * array.
     */
    private static final int[] offsets = Weather.constants();
    /** The weather's mode (Weather.mode). */
    private byte mode;

    private void discard(Particle particle) {
        // each value is aligned to a multiple of offsets[3], then scaled by offsets[1]
        particle.x =
            (Scene.left
                - offsets[4]
                + MathUtil.random((Screen.width
                + offsets[5])
                / offsets[3])
                * offsets[3])
                * offsets[1];
        // Unlike x, nothing is added before dividing by offsets[3].
        particle.y =
            (Scene.top
                - offsets[4]
                + MathUtil.random(Screen.height
                / offsets[3])
                * offsets[3])
                * offsets[1];
        // The mode decides the level's range: MathUtil.random(offsets[6]) when the mode equals
        // offsets[6], otherwise MathUtil.random(offsets[7]).
        if (matches(mode, offsets[6])) {
            particle.level = MathUtil.random(offsets[6]);
        } else {
            particle.level = MathUtil.random(offsets[7]);
        }
    }

    /**
     * Strict comparison, so a value equal to order gives false.
     */
    private static boolean check(int value, int order) { return value > order; }

    private static boolean check(Object entry) { return entry == null; }

    /**
     * Zero and negative values give false.
     */
    private static boolean check(int value) { return value > 0; }

    private static boolean matches(int a, int b) {
        return a == b;
    }

}
