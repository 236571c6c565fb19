package util;

/**
 * What ArrayCheckUtils is taken as; nothing in the tree shows a member of it.
 */
public interface CheckSource {
}
