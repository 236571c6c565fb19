package app.util2;

/**
 * What HandlerState (id174) keeps in its cache field. Nothing in the tree reads one, so it has
 * no members.
 */
public final class Cache {
}
