/*
 * Holds four public short fields set once by the constructor.
 */
package app.util;

import app.Static;

public final class Bounds {
public short first;
public short second;
public short third;
public short fourth;

static {
Static.regClass(180);
Bounds.cinitclone();
}
public Bounds(short firstValue, short secondValue, short thirdValue, short fourthValue) {

// Arguments land out of order: Bounds(1,2,3,4) gives first=3, second=2, third=4, fourth=1.
fourth = firstValue;
second = secondValue;
first = thirdValue;
third = fourthValue;

}

public static void cinitclone() {

}

public static void clears() {

}
}
