package app.util;

import javax.microedition.lcdui.Image;

import app.Static;
import app.util2.ImageCache;
import app.util2.ScaledGraphics;

public final class Sprite {

	// Position
	private int posX;
	private int posY;

	// Key of the sprite's image in ImageCache.images
	public int imageKey;

	private static int[]	params;

	static {
		Static.regClass(90);
		cinitclone();
	}

	private static boolean isZero(int value) {
		return value == 0;
	}

	private static boolean isNotNull(Object object) {
		return object != null;
	}

	private Object cachedImage() {
		Object o = ImageCache.images.get(String.valueOf(imageKey));
		if (isNotNull(o)) {
			return o;
		}
		return null;
	}

	public Sprite(int column, int row) {
		// posY is offset one extra cell down. With the default params, column 2 and row 1 give
		// posX 2*24+12=60 and posY 24+24+3=51.
		int size = params[0];
		this.posX = column * size + params[1];
		this.posY = row * size + size + params[2];
	}

	public final void draw(ScaledGraphics g) {
		// Drawing is skipped while the scene is hidden or when no image is cached under this key.
		if (isZero(client.Settings.hidden ? 1 : 0) && isNotNull(cachedImage())) {
			g.drawImage((Image) cachedImage(),posX,posY,params[3]);
		}
	}

	public static void cinitclone() { initParams(); }

	private static void initParams() {
		params = new int[]{
			0x18,
			0x0C,
			3,
			0x21
		};
	}

	public static void clears() { params = null; }
}
