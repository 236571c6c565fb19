package app.util;

public final class DataBlock {
public byte[] data;

static {
Static.regClass(28);
DataBlock.cinitclone();
}
/**
 * The constructor never assigns data, so it stays null until set.
 */
public DataBlock() {

new Cell();
new Cell();

}

public static void cinitclone() {

}

public static void clears() {

}
}
