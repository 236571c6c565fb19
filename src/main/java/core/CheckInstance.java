package core;

/**
 * The type of the four shared instances of Checker; it has no members.
 */
public class CheckInstance {
}
