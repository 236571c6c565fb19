/*
 * Lets callers draw in logical units on a wrapped MIDP Graphics: each position, size and arc
 * dimension is multiplied by the shared static unit, and the origin and image-size getters divide
 * by it. The static initializer fills values so unit starts at 1. After clears, call cinitclone
 * again before drawing, since the getters divide by unit and drawArc reads values.
 */
package util2;

import app.Static;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

// Wraps a Graphics and multiplies every coordinate and size by unit.
public final class ScaledGraphics {

	/**
	 * Shared by every instance, so changing it rescales all wrappers at once.
	 */
	public static int unit;
	public Graphics graphics;
	
	// Values
	// ---------------------------------------- 
	// 00 | arc start angle  			  = 0
	// 01 | arc angle  					  = 360
	// 02 | unit  						  = 1
	private static int[] values;
	
	static {
		Static.regClass(37);
		cinitclone();
	}
	
	// Initialization
	
	private static void initValues(){
		values = new int[3];
		values[0] =  0;
		values[1] =  360;
		values[2] =  1;
	}
	public static void cinitclone(){
		initValues();
		// A unit of 1 maps one logical unit to one pixel.
		unit = values[2];
	}

	public static void clears(){
		values 	 = null;
		unit = 0;
	}
	
	
	public final int originX() {
		// Integer division truncates, so a translation of 7 pixels with unit 2 gives origin 3.
		return graphics.getTranslateX() /unit;
	}


	public final int originY() {
		return graphics.getTranslateY() /unit;
	}


	public ScaledGraphics(Graphics g){
		graphics = g;
	}
	
	public ScaledGraphics() {}
	
	public final void setColor(int rgb) {
		graphics.setColor(rgb);
	}


	public final void drawLine(int x1, int y1, int x2, int y2) {
		graphics.drawLine(x1*unit, y1*unit, x2*unit, y2*unit);
	}


	public final void drawRect(int x, int y, int w, int h) {
		graphics.drawRect(x * unit,
			      y * unit,
			      w * unit,
			      h * unit);
	}


	public final void fillRect(int x, int y, int w, int h) {
		graphics.fillRect(x * unit,
				y * unit,
				w * unit,
				h * unit);
	}

	
	public final void drawImageScaled
    (Image image, int x, int y, int anchor) {
		graphics.drawImage(image, x*unit, y*unit, anchor);
	}


	public final void setClip(int x, int y, int w, int h) {
		 graphics.setClip(x*unit, y*unit, w*unit, h*unit); 
	}


	public final void translate(int x, int y) {
        graphics.translate(x*unit, y*unit);
	}

	
	public static int imageHeight(Image image){
		// Converts pixel height to logical units, so an image 10 pixels high at unit 4 reports 2.
		return image.getHeight()/unit;
	}
	
	
	public static int imageWidth(Image image){
		return image.getWidth()/unit;
	}

	
	/**
	 * Always draws a full ellipse outline; the angles 0 and 360 come from values and are not
	 * scaled.
	 */
	public final void drawArc(int x, int y, int width, int height) {
		 graphics.drawArc(x * unit, y * unit, width * unit,
					      height * unit,
					      values[0], values[1]);
	}
	
	
	public final void fillRoundRect(int x, int y, int w, int h, int arcW,
			int arcH) {
		graphics.fillRoundRect(x*unit,y*unit,w*unit,h*unit,arcW*unit,arcH*unit);
	}


	public final void drawRoundRect(int x, int y, int w, int h, int arcW,
			int arcH) {
		  graphics.drawRoundRect(x*unit, y*unit, w*unit, h*unit, arcW*unit, arcH*unit);
	}


	/**
	 * The transform value and the anchor are flags, so they pass through unscaled.
	 */
	public final void drawRegion(final Image image, int srcX, int srcY, int width, int height,
			int transform, int x, int y, int anchor) {
		// The source rectangle is scaled as well, so srcX, srcY, width and height are logical
		// units within the image.
		graphics.drawRegion(image, srcX*unit, srcY*unit, 
				width*unit, height*unit, transform, 
				x*unit, y*unit, anchor);
		
	}
	
}
