package util;

/**
 * An element of a record's items (util.Entry, id79, and its copies). Nothing in the tree reads
 * one, so it has no members.
 */
public final class Item {
}
