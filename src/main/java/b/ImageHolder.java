/*
 * Pairs an image with a long timestamp; loading the class registers it with Static under 160.
 */
package b;

import app.Static;

import javax.microedition.lcdui.Image;

public final class ImageHolder {

	static {
		Static.regClass(160);
		cinitclone();
	}

	public static void cinitclone(){

	}
	
	public Image image;
	public long   timestamp;

	public static void clears(){
		
	}
}
