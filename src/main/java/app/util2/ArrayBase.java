package app.util2;

/**
 * The base class of HandlerState. Nothing calls a member of it, so it has none.
 */
public class ArrayBase {
}
