package app.util2;

/**
 * Background types of the usual look (see ConstantTables).
 */
public final class Theme {
    /** The near-black (0x101010) background. */
    public static int darkBackground = 2;
    /** Room kept under a dialog's text panel (app.util2.TwoValueDialog); none in this look. */
    public static int padding;
}
