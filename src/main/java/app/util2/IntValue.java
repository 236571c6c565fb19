package app.util2;

/** What IntCompare.compare takes; nothing reads a member of it. */
public class IntValue {
}
