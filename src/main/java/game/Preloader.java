package game;

/**
 * Made once when GameImages (the other rewrite of game.Weather's image loading) loads, and not
 * kept; no file shows a member of it (game/GameAssets named it Renderer; Weather leaves it out).
 */
public class Preloader {
}
