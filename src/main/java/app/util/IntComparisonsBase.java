package app.util;

/**
 * Base of IntComparisons (id3); nothing in the tree shows a member of it.
 */
public abstract class IntComparisonsBase {
}
