package app.util2;

/**
 * What HandlerState keeps in its handler fields. Nothing reads one, so it has no members.
 */
public final class Handler {
}
