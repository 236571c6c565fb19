/*
 * Cuts a vertically stacked image into equal rows of height step and draws one chosen row. The
 * constructor precomputes each row's top offset, and drawRows draws nothing for row indices
 * outside zero to rowCount minus one. The shared sSeed array supplies the zero start value; the
 * static initializer sets it up.
 */
package app.util2;

import javax.microedition.lcdui.Image;

import app.Static;

public final class ImageStrip {
	private int[] rowOffsets;
	private int step;
	private Image image;
	private int offset;
	private int imageHeight;
	private int rowCount;

	public final void drawRows(int row, int x, int y, int transform, int anchor, ScaledGraphics painter) {
		if (isNonNegative(row) && lessThan(row, rowCount))
			painter.drawRegion(this.image, sSeed[0], this.rowOffsets[row], this.offset, this.step, transform, x, y, anchor);

	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	public ImageStrip(Image image, int offset, int step) {
		//参数：资源，偏移，步
		this.image = image;
		this.offset = offset;
		this.step = step;
		this.imageHeight = image.getHeight();
		// Integer division drops leftover pixels, so height 100 with step 30 gives 3 rows.
		this.rowCount = this.imageHeight / step;
		this.rowOffsets = new int[this.rowCount];

		for (int i = sSeed[0]; lessThan(i, this.rowCount);i ++) {
			// Row 2 with step 30 starts at 60.
			this.rowOffsets[i] = i * step;
		}
	}

	private static boolean isNonNegative(int value) {
		return value >= 0;
	}

	private static void initSeed() {
		sSeed = new int[1];
		sSeed[0] = 0;
	}

	public static void clears() {
		sSeed = null;
	}

	private static int[] sSeed;

	public static void cinitclone() {
		initSeed();
	}

	static {
		Static.regClass(1);
		cinitclone();
	}
}
