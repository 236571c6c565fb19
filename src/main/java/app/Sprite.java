package app;

import javax.microedition.lcdui.Image;

import app.util2.ImageCache;
import app.util2.ScaledGraphics;
import client.Settings;

public final class Sprite {
	public int imageKey;
	private int x;
	private static int[] keys;
	private int y;
	static {
		Static.regClass(90);
		cinitclone();
	}
	public Sprite(int col, int row) {
		x = (col * keys[0] + keys[1]);
		// The extra keys[0] shifts y down by one more cell than x gets.
		y = (row * keys[0] + keys[0] + keys[2]);
	}
	public final void paint(ScaledGraphics g) {
		// Nothing is drawn while hidden or when no image is cached for imageKey.
		if (((Settings.hidden ? 1 : 0) == 0)
				&& (findImage() != null))
			g.drawImage((Image) findImage(), x, y, keys[3]);
	}

	// Images are cached under the decimal string of this sprite's imageKey
	private Object findImage() {
		Object image;
		if ((image = ImageCache.images.get(String.valueOf(imageKey))) != null)
			return image;
		return null;
	}
	public static void cinitclone() {
		initKeys();
	}

	private static void initKeys() {
		keys = new int[4];
		keys[0] = ('2' ^ '*');
		keys[1] = ('®' ^ 0xA2);
		keys[2] = "   ".length();
		keys[3] = ('¸' ^ 0x99);
	}
	public static void clears() {
		// After this, constructing or painting a Sprite throws NullPointerException until
		// cinitclone() runs again.
		keys = null;
	}
}
