package app.util;

/** The type of ImageAtlas's colorTable; nothing reads a member of it. */
public class ColorTable {
}
