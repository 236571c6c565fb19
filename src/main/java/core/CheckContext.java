package core;

/** What ArrayChecks.check takes; it has no members. */
public class CheckContext {
}
