package app.util;

/**
 * An element of the entry tables KeyTable, c.Table and c.TablePair.
 * Nothing in the tree reads one, so it has no members.
 */
public final class TableEntry {
}
