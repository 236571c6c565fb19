/*
 * Draws onto a wrapped MIDP Graphics in logical units, multiplying every coordinate and size by
 * the shared static scale before forwarding the call, and dividing by it when reading values back.
 * The scale and a small arc table are static and set up at class load by cinitclone. After clears,
 * cinitclone must run again before any drawing or reading, or the divisions fail on zero and
 * drawArc fails on the null table.
 */
package b;

import app.Static;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Wraps a Graphics and multiplies all coordinates and sizes by {@link #scale}.
 */
public final class ScaledGraphics {
	/**
	 * Shared by every instance. It is 1 after class load and 0 after clears.
	 */
	public static int scale;
	public Graphics g;
	public final void setColor(int color) {
		this.g.setColor(color);
	}

	public final int getTranslateY() {
		// Converts device translation back to logical units with truncating integer division, e.g.
		// a translate of 7 at scale 2 reads as 3.
		return this.g.getTranslateY() / scale;
	}

	public final int getTranslateX() {
		return this.g.getTranslateX() / scale;
	}

	public final void drawLine(int x1, int y1, int x2, int y2) {
		x1 *= scale;
		y1 *= scale;
		x2 *= scale;
		y2 *= scale;
		this.g.drawLine(x1, y1, x2, y2);
	}

	public final void translate(int x, int y) {
		x *= scale;
		y *= scale;
		this.g.translate(x, y);
	}

	public final void setClip(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		this.g.setClip(x, y, width, height);
	}

	public ScaledGraphics(Graphics graphics) {
		this.g = graphics;
	}

	public final void drawRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		this.g.drawRect(x, y, width, height);
	}

	public final void drawRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		arcWidth *= scale;
		arcHeight *= scale;
		this.g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void fillRect(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		this.g.fillRect(x, y, width, height);
	}

	public final void drawArc(int x, int y, int width, int height) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
		// Always draws a full ellipse, using start angle table[0] and sweep table[1].
		this.g.drawArc(x, y, width, height, table[0], table[1]);
	}

	public final void drawImage(Image image, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		// Only the position is scaled; the image keeps its own pixel size.
		this.g.drawImage(image, x, y, anchor);
	}

	public final void fillRoundRect(int x, int y, int width, int height, int arcWidth, int arcHeight) {
		x *= scale;
		y *= scale;
		width *= scale;
		height *= scale;
	    arcWidth *= scale;
	    arcHeight *= scale;
	    this.g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
	}

	public final void drawRegion(Image image, int srcX, int srcY, int width, int height, int transform, int x, int y, int anchor) {
		x *= scale;
		y *= scale;
		// The source rectangle is scaled too, so it is read in image pixels rather than logical
		// units.
		srcX *= scale;
		srcY *= scale;
		width *= scale;
		height *= scale;
		this.g.drawRegion(image, srcX, srcY, width, height, transform, x, y, anchor);
	}
	
	public ScaledGraphics() {
	}
	
	/**
	 * Rebuilds the table first, because scale is copied from it.
	 */
	public static void cinitclone() {
		initTable();
		scale = table[2];
	}
	
	public static void clears() {
		table = null;
		scale = 0;
	}
	
	// Arc start angle, arc angle (full circle) and the default scale.
	private static void initTable() {
		table = new int[3];
		table[0] = 0;
		table[1] = 360;
		table[2] = 1;
	}
	
	static {
		Static.regClass(37);
		cinitclone();
	}

	private static int[] table;

	public static int imageWidth(Image image) {
		// Width in logical units, e.g. a 50-pixel image at scale 2 gives 25.
		return image.getWidth() / scale;
	}

	public static int imageHeight(Image image) {
		return image.getHeight() / scale;
	}
}
