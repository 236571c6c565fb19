package app.util2;

/**
 * An element of a pair (TokenPair, Pair), made empty with it. Nothing reads one, so it has no
 * members.
 */
public final class Token {
}
