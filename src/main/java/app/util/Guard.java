package app.util;

/**
 * The helper a record (CompareOptions, c.Config, c.ResultHolder) refers to. Nothing in the tree
 * reads one, so it has no members.
 */
public final class Guard {
}
