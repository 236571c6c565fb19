package app.util;

/**
 * An item option's template: its kind (which range ItemOption shows), its style (9 shows hundredths)
 * and its text, where "#" stands for the value.
 */
public final class OptionTemplate {
    public int kind;
    public int style;
    public String text;
}
