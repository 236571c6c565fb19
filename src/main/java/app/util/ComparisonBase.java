package app.util;

/**
 * Base of the helper pieces Comparisons and IntChecks; nothing in the tree shows a member of it.
 */
public abstract class ComparisonBase {
}
