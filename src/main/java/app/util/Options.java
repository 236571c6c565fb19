/*
 * Builds option holders whose marker and flagA come from a static two-entry table filled at class
 * load.
 */
package app.util;

import app.Static;

public final class Options {
public boolean flagA;
public boolean flagB;
public int marker;

private static int[] table;

static {
Static.regClass(56);
Options.cinitclone();
}
/**
 * After clears() nulls table, construction throws NullPointerException until cinitclone() refills
 * it.
 */
public Options() {
flagA = (table[01]) != 0;
marker = table[0];
}
private static void initTable() {
table = new int[2];
table[0] = - (" ".length());
table[1] = ((0x84 ^ 0x80) ^ (0x8e ^ 0xbd)) & (64 + 75 - 82 + 118 ^ 27 + 15 - 4 + 114 ^ - (" ".length()));

}

public static void cinitclone() {
initTable();

}

public static void clears() {
table = null;
}
}
