package app.util;

/**
 * The helper a record (CompareOptions, id177, and its copies) refers to. Nothing in the tree
 * reads one, so it has no members.
 */
public final class Guard {
}
