package client;

/**
 * How the scene is drawn now: hidden (then sprites, effects and marks are not drawn), whether the
 * top-right box shows, and the screen point the scene is drawn about (the player's feet, which
 * the main screen sets).
 */
public final class Settings {
    public static boolean hidden;
    public static boolean visible = true;
    public static int originX;
    public static int originY;
}
