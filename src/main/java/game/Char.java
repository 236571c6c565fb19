package game;

/** A character of the map: another player, or the player (myChar). */
public class Char extends Actor {
    /** The PK type: 0 peaceful; 3 fights anyone. */
    public int typePk;

    public static Hero myChar() {
        return Hero.getMine();
    }

    /** The player walks to x, y on the map. */
    public static void moveTo(int x, int y) {
        // Only sends the request; nothing here changes the player's x or y.
        GameService.getInstance().move(x, y);
    }
}
