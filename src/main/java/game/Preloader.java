package game;

/**
 * Made once when GameImages loads its images, and not kept; it has no members.
 */
public class Preloader {
}
