package app.util;

/** The base class of ImageAtlas; nothing in the program calls a member of it, so it has none. */
public class AtlasBase {
}
