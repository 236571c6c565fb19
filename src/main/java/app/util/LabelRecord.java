/*
 * Public record of a label with two integer counts, all left at default values.
 */
package app.util;

import app.Static;

public final class LabelRecord {
public String label;
public int count;
public int size;

static {
Static.regClass(25);
LabelRecord.cinitclone();
}


public static void cinitclone() {

}

public static void clears() {

}
}
