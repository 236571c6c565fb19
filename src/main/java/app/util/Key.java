package app.util;

/**
 * What an immutable entry (KeyEntry) belongs to. Nothing in the tree reads one, so it
 * has no members.
 */
public final class Key {
}
