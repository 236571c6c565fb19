package util;

/**
 * What IntTables is taken as; nothing in the tree shows a member of it.
 */
public interface TableHolder {
}
