/*
 * Pairs a label with an index and a source; the one-argument constructor takes its default index
 * from a static table filled when the class loads.
 */
package c;

import app.Static;
import app.util.Source;

public final class LabelEntry {

    public String label;

    public int index;

    Source source;

    public LabelEntry(String label) {
        this.source = Source.DEFAULT;
        this.label = label;
        // Throws NullPointerException if clears() has run and cinitclone() has not refilled the
        // table.
        this.index = codes[0];
    }

    /**
     * Does not touch the static table.
     */
    public LabelEntry(String s, Source d, int index) {
        source = d;
        label = s;
        this.index = index;
    }

    private static int[] codes;
    private static void initCodes() {
        codes  = new int[1];
        codes[0] = 0x13 ^ 7;
    }

        public static void cinitclone() { initCodes(); }

    // Releases the code table.
    public static void clears() { codes=null; }

    static { Static.regClass(46); cinitclone(); }

}
