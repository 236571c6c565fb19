package app.util;

/**
 * The second of the two references a Measurements or Segment record holds beside its table. Nothing
 * in the tree reads one, so it has no members.
 */
public final class Format {
}
