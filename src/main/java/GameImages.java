public final class GameImages extends AbstractLayer {

  /**
   * Nulls every static image; cinitclone reloads only tuyetImage and cobayImage, so the others
   * stay null.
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
    tuyetImage = ImageReader.read("/u/tuyet.png");
    cobayImage = ImageReader.read("/u/cobay.png");
  }

  private static boolean isAtLeast(int value, int limit) {
    return value >= limit;
  }

  private static boolean isBelow(int value, int limit) {
    return value < limit;
  }
}
