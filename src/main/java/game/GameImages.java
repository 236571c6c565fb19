/*
 * Keeps static image references and an int table shared by its methods; cinitclone fills the table
 * from Weather before loading two images, and clears resets the images.
 */
package game;

import javax.microedition.lcdui.Image;

import app.Backgrounds;

/** The weather's images, loaded and cleared as game.Weather loads and clears them. */
public final class GameImages {
  private static int[] constants;
  private static Image panelImage;
  private static Image tuyetImage;
  private static Image iconImage;
  private static Image buttonImage;
  private static Image cobayImage;

  /**
   * The constants table is not reset here, so it keeps its last value.
   */
  public static void clears() {
    panelImage = null;
    tuyetImage = null;
    iconImage = null;
    buttonImage = null;
    cobayImage = null;
  }

  public static void cinitclone() {
    initialize();
    new Preloader();
    tuyetImage = Backgrounds.load("/u/tuyet.png");
    cobayImage = Backgrounds.load("/u/cobay.png");
  }

  // The table (loadAll in game.Weather).
  private static void initialize() {
    constants = Weather.constants();
  }

  /**
   * Inclusive bound: with limit 5, value 5 gives true here, while isBelow gives false for it.
   */
  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  private static boolean isBelow(int value, int limit) {
    return value < limit;
  }
}
