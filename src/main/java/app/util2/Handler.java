package app.util2;

/**
 * What HandlerState (id174) keeps in its handler fields. Nothing in the tree reads one, so it
 * has no members.
 */
public final class Handler {
}
