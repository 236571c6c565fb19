package app.util;

/**
 * What an indexed label (IndexedLabel, IndexedName, c.LabelEntry) belongs to; one made from a
 * label alone belongs to DEFAULT. Nothing else in the program names this type.
 */
public final class Source {
    /**
     * Source defines no equals, so only this same instance equals DEFAULT.
     */
    public static final Source DEFAULT = new Source();
}
