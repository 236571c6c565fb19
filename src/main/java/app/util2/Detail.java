package app.util2;

/**
 * The helper object of a record (Entry, id100), made empty with it. Nothing in the tree reads
 * one, so it has no members.
 */
public final class Detail {
}
