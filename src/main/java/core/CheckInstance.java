package core;

/**
 * The type of the four shared instances of ArrayChecks; it has no members.
 */
public class CheckInstance {
}
