package app.util;

/**
 * What IntComparisons is taken as; nothing in the program reads a member of it.
 */
public interface ComparisonSupport {
}
