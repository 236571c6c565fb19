package app.util2;

/**
 * The base class of HandlerState (id174). Nothing in the tree calls a member of it, so it has
 * none.
 */
public class ArrayBase {
}
