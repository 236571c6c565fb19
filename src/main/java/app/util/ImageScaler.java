package app.util;

import javax.microedition.lcdui.Image;

import app.Static;
import app.util2.ScaledGraphics;

public final class ImageScaler {
	private static int[] sFlags;
	// vertical source offset of each row in the image
	private int[] rowOffsets;
	private int rowCount;
	private int rowHeight;
	private Image image;
	private int width;
	private int imageHeight;

	static {
		Static.regClass(1);
		cinitclone();
	}

	public final void drawRow(int row, int x, int y, final int transform, int anchor,
			ScaledGraphics g) {
		// Rows outside 0..rowCount-1 draw nothing.
		if (row >= 0 && row < this.rowCount)
			g.drawRegion(this.image, sFlags[0], this.rowOffsets[row], this.width, this.rowHeight, transform, x, y, anchor);
	}

	public ImageScaler(Image image, final int width, final int rowHeight) {
		this.image = image;
		this.width = width;
		this.rowHeight = rowHeight;
		this.imageHeight = image.getHeight();
		// Integer division drops a partial bottom strip: height 50 with rowHeight 16 gives 3 rows at 0,
		// 16, 32. A rowHeight of 0 throws.
		this.rowCount = this.imageHeight / rowHeight;
		this.rowOffsets = new int[this.rowCount];
		for (int i = sFlags[0]; i < this.rowCount; i++) {
			this.rowOffsets[i] = i * rowHeight;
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
