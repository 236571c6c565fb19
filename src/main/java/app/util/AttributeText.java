package app.util;

import app.Static;

/**
 * Formats value into the template text the same way AttributeLabel formats count.
 */
public final class AttributeText
{
    private String label;
    private static int[] codes;
    public LabelTemplate template;
    public int value;
    
    static {
        // 183 is also AttributeLabel's id, so Static.registered holds it twice.
        Static.regClass(183);
        cinitclone();
    }
    
    private static boolean notEqual(final int lhs, final int rhs) {
        return lhs != rhs;
    }
    
    private static void initCodes() {
        // These are the same three expressions as AttributeLabel's limits, so both classes scale
        // the same template types.
        AttributeText.codes = new int[] { 87 ^ 56 ^ (0x38 ^ 0x69), 42 ^ 106, 39 ^ 97 };
    }
    
    /**
     * Builds the label only while it is null, so later changes to value or template do not alter a
     * label already built.
     */
    public final String check() {
        if (check(this.label)) {
            // template types listed in codes show the value divided by 1000
            if (notEqual(this.template.type, AttributeText.codes[0]) && notEqual(this.template.type, AttributeText.codes[1]) && notEqual(this.template.type, AttributeText.codes[2])) {
                this.label = AppUtil.replaceAll(this.template.text, "#", String.valueOf(this.value));
            }
            else {
                // For example, init 1500 gives "1.5" and 2000 gives "2.0".
                final float scaled = this.value / 1000.0f;
                this.label = AppUtil.replaceAll(this.template.text, "#", String.valueOf(scaled));
            }
        }
        return this.label;
    }
    
    /**
     * This overload is only the null test. The no-argument check() does the formatting.
     */
    private static boolean check(final Object value) {
        return value == null;
    }
    
    public static void cinitclone() {
        initCodes();
    }
    
    /**
     * After this, check() throws on a null label until cinitclone() refills codes.
     */
    public static void clears() {
        AttributeText.codes = null;
    }
}
