package app.util2;

/**
 * The four shared instances of IntCompare (id65). No file holds more of this class, and nothing
 * calls a member of it.
 */
public class IntCompareImpl {
}
