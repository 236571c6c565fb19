package app.util;

/**
 * What a label record id46 (IndexedLabel, c.LabelEntry, Lookup) belongs to; a record made from a
 * label alone belongs to DEFAULT. Nothing else in the program names this type.
 */
public final class Source {
    public static final Source DEFAULT = new Source();
}
