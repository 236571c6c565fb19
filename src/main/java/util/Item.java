package util;

/**
 * An element of a record's items (util.Entry, util.Records, util2.Records). Nothing in the tree
 * reads one, so it has no members.
 */
public final class Item {
}
