package app.util2;

/**
 * Pace of the game loop.
 */
public final class Timing {
    /** Length of one frame in milliseconds (25 frames a second). */
    public static long frameTime = 40L;
    /** Frames run so far (Input.update counts them). */
    public static int cycle;
}
