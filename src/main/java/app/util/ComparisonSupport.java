package app.util;

/**
 * What IntComparisons (id3) is taken as; nothing in the tree shows a member of it.
 */
public interface ComparisonSupport {
}
