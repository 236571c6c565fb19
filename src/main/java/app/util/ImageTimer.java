/*
 * Pairs an image with a counter and a start time; construction sets the start to the current
 * wall-clock milliseconds.
 */
package app.util;

import app.Static;

import javax.microedition.lcdui.Image;

public final class ImageTimer {
public Image image;
public long counter;
public long startTime;

static {
Static.regClass(93);
ImageTimer.cinitclone();
}
public ImageTimer() {
image = null;
counter = 0;
startTime = System.currentTimeMillis();
}

public static void cinitclone() {

}

public static void clears() {

}
}
