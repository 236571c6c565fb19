package app.util2;

import javax.microedition.lcdui.Image;

import app.Backgrounds;
import app.ImageSource;

/**
 * The two large button images, loaded through app.Backgrounds as an {@link ImageSource}.
 */
public final class ButtonImages implements ImageSource {

	public static Image btnLarge0;
	public static Image btnLarge1;
	private static ImageSource imageLoader;

	private static void initStatics() {
		imageLoader = new Backgrounds();
	}

	public Image loadImage(String path) {
		return Backgrounds.load(path);
	}

	private static boolean isPositive(int value) {
		return value > 0;
	}

	private static boolean isLess(int value, int limit) {
		return value < limit;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	/**
	 * called to initialize static members, including
	 * the large button images
	 */
	public static void initButtonImages() {
		// Static setup runs first, because both loads below read the static imageLoader.
		initStatics();

		// Both large button images are stored in static fields, so a second call replaces them.
		btnLarge0 = imageLoader.loadImage("/hd/btnlBig0.png");
		btnLarge1 = imageLoader.loadImage("/hd/btnlBig1.png");

	}
}
