package app.util2;

/**
 * An element of a pair (TokenPair, id142, and its copies), made empty with it. Nothing in the
 * tree reads one, so it has no members.
 */
public final class Token {
}
