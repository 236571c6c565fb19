package app.util2;

/** What IntCompare.compare (id65) takes; no file shows a member of it. */
public class IntValue {
}
