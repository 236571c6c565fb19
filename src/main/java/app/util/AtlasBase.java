package app.util;

/** The base class of ImageAtlas (id152); nothing in the tree calls a member of it, so it has none. */
public class AtlasBase {
}
