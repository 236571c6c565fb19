package app.util;

import javax.microedition.lcdui.Image;

import app.Static;
import app.util2.ScaledGraphics;

public final class ImageScaler {
	private static int[] sFlags;
	// vertical source offset of each row in the image
	private int[] scaled;
	private int rowCount;
	private int scaleY;
	private Image image;
	private int scaleX;
	private int imageHeight;

	static {
		Static.regClass(1);
		cinitclone();
	}

	public final void drawRow(int y, int ancor, int colClip, final int tmHorOfs, int tmVerOfs,
			ScaledGraphics p) {
		// Rows outside 0..rowCount-1 draw nothing.
		if (y >= 0 && y < this.rowCount)
			p.drawRegion(this.image, sFlags[0], this.scaled[y], this.scaleX, this.scaleY, tmHorOfs, ancor, colClip, tmVerOfs);
	}

	public ImageScaler(Image image, final int sclX, final int sclY) {
		this.image = image;
		this.scaleX = sclX;
		this.scaleY = sclY;
		this.imageHeight = image.getHeight();
		// Integer division drops a partial bottom strip: height 50 with sclY 16 gives 3 rows at 0,
		// 16, 32. An sclY of 0 throws.
		this.rowCount = this.imageHeight / sclY;
		this.scaled = new int[this.rowCount];
		for (int i = sFlags[0]; i < this.rowCount; i++) {
			this.scaled[i] = i * sclY;
		}
	}

	private static void initFlags() {
		sFlags = new int[1];
		sFlags[0] = 0;
	}

	public static void cinitclone() {
		initFlags();
	}

	public static void clears() {
		// Until cinitclone runs again, construction and drawRow throw NullPointerException.
		sFlags = null;
	}
}
