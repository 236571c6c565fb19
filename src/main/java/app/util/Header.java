package app.util;

/**
 * The first of the two references a Measurements or Segment record holds beside its table. Nothing
 * in the tree reads one, so it has no members.
 */
public final class Header {
}
