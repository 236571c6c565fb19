package app.util;

/**
 * An element of the entry tables KeyTable (id103) and c.TablePair (id130), and of their copies.
 * Nothing in the tree reads one, so it has no members.
 */
public final class TableEntry {
}
