package app.util;

/**
 * The template an AttributeText fills: its type and its text, where "#" stands for the value.
 */
public final class LabelTemplate {
    /**
     * Both are plain public fields; type has no range check and text may be null.
     */
    public int type;
    public String text;
}
