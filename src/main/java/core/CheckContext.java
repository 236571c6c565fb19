package core;

/** What ArrayChecks.check (id65) takes; no file shows a member of it. */
public class CheckContext {
}
