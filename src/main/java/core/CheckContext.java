package core;

/** What Checker.check takes; it has no members. */
public class CheckContext {
}
