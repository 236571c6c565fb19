package app.util;

/** The type of ImageAtlas's colorTable (id152); no file shows a member of it. */
public class ColorTable {
}
