package app;

import javax.microedition.lcdui.Image;

import app.util2.ImageCache;
import app.util2.ScaledGraphics;
import client.Settings;

public final class Sprite {
	public int count;
	private int x;
	private static int[] keys;
	private int y;
	static {
		Static.regClass(90);
		cinitclone();
	}
	public Sprite(int paramInt1, int paramInt2) {
		x = (paramInt1 * keys[0] + keys[1]);
		// The extra keys[0] shifts y down by one more cell than x gets.
		y = (paramInt2 * keys[0] + keys[0] + keys[2]);
	}
	public final void paint(ScaledGraphics paramRenderer) {
		// Nothing is drawn while hidden or when no image is cached for count.
		if (((Settings.hidden ? 1 : 0) == 0)
				&& (findImage() != null))
			paramRenderer.drawImage((Image) findImage(), x, y, keys[3]);
	}

	// Images are cached under the decimal string of this sprite's count
	private Object findImage() {
		Object localObject;
		if ((localObject = ImageCache.images.get(String.valueOf(count))) != null)
			return localObject;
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
