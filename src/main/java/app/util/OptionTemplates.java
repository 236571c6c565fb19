package app.util;

/**
 * The item option templates by id; ItemOption(id, value) takes its template from here.
 */
public final class OptionTemplates {
    /**
     * Null until assigned; nothing here fills it.
     */
    public static OptionTemplate[] templates;
}
