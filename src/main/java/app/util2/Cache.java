package app.util2;

/**
 * What HandlerState keeps in its cache field. Nothing reads one, so it has no members.
 */
public final class Cache {
}
