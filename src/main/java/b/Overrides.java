package b;

/**
 * Values the auto mod puts in place of a skill slot's own (game.SkillSlot), each while its flag
 * is on, and the text shown in the top-right box instead of its own (client.ItemBox).
 */
public final class Overrides {
    public static boolean limitEnabled;
    public static int limit;
    public static boolean totalEnabled;
    public static int total;
    public static boolean counterEnabled;
    public static int counter;
    public static String text;
}
