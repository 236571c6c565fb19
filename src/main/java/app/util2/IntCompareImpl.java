package app.util2;

/**
 * The four shared instances of IntCompare. Nothing calls a member of them.
 */
public class IntCompareImpl {
}
