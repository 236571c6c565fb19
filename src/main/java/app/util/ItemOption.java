/*
 * Turns an item option, an integer value paired with an OptionTemplate, into display text by
 * putting the value in place of each '#' in the template's text. Most constants the methods
 * compare or compute with come from the static numbers table, which the static initializer fills
 * through cinitclone and clears() empties. describe appends a trailing range for most template
 * kinds. describeShort only chooses between plain and hundredths formatting, based on the
 * template's style.
 */
package app.util;

import app.Static;

public final class ItemOption {
    /**
     * Constant table indexed by describe, describeShort and format, and rebuilt whole by
     * initialize.
     */
    private static int[] numbers;

    /**
     * The option's value: it replaces each '#' and is read as hundredths when the template style
     * is 9.
     */
    public int index;
    public OptionTemplate template;
    public byte flag;

    static {
        Static.regClass(95);
        cinitclone();
    }

    public static void cinitclone() {
        initialize();
    }

    private static void initialize() {
        numbers = new int[28];
        numbers[0] = 9;
        numbers[1] = 100;
        numbers[2] = 10;
        numbers[3] = 1;
        numbers[4] = 21;
        numbers[5] = 22;
        numbers[6] = 23;
        numbers[7] = 24;
        numbers[8] = 25;
        numbers[9] = 26;
        numbers[10] = 6;
        numbers[11] = 7;
        numbers[12] = 8;
        numbers[13] = 19;
        numbers[14] = 2;
        numbers[15] = 3;
        numbers[16] = 4;
        numbers[17] = 5;
        numbers[18] = 11;
        numbers[19] = 12;
        numbers[20] = 13;
        numbers[21] = 14;
        numbers[22] = 15;
        numbers[23] = 17;
        numbers[24] = 18;
        numbers[25] = 20;
        numbers[26] = 16;
        numbers[27] = 50;
    }

    public ItemOption() {
    }

    public ItemOption(int templateId, int value) {
        this.index = value;
        // templateId must be a valid index into OptionTemplates.templates.
        this.template = OptionTemplates.templates[templateId];
    }

    // Fills the template's text with the index; most kinds also append the range " (start-index)",
    // where the start offset depends on the group the kind belongs to.
    public final String describe() {
        String s;
        // Kinds 0, 1 and 21 to 26 get the widest range, with counter = index - 50 + 1, so index 60
        // shows "(11-60)".
        if (template.kind != 0 && template.kind != numbers[3] && template.kind != numbers[4] && template.kind != numbers[5]
                && template.kind != numbers[6] && template.kind != numbers[7] && template.kind != numbers[8]
                && template.kind != numbers[9]) {
            // Kinds 6, 7, 8, 9 and 19 span ten, so index 30 gives counter 30 - 10 + 1 = 21 and
            // "(21-30)".
            if (template.kind != numbers[10] && template.kind != numbers[11] && template.kind != numbers[12]
                    && template.kind != numbers[0] && template.kind != numbers[13]) {
                // Kinds 2 to 5, 10 to 15, 17, 18 and 20 span five, so index 12 gives "(8-12)".
                if (template.kind != numbers[14] && template.kind != numbers[15] && template.kind != numbers[16]
                        && template.kind != numbers[17] && template.kind != numbers[2] && template.kind != numbers[18]
                        && template.kind != numbers[19] && template.kind != numbers[20] && template.kind != numbers[21]
                        && template.kind != numbers[22] && template.kind != numbers[23] && template.kind != numbers[24]
                        && template.kind != numbers[25]) {
                    // Kind 16 spans three, so index 5 gives "(3-5)". Only kinds outside every
                    // range group reach the style check, so ranged kinds always print the raw
                    // index.
                    if (template.kind == numbers[26]) {
                        int counter = index - numbers[15] + numbers[3];
                        s = AppUtil.replaceAll(template.text, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
                    } else if (template.style == numbers[0]) {
                        String formatted = format(index);
                        s = AppUtil.replaceAll(template.text, "#", formatted);
                    } else {
                        s = AppUtil.replaceAll(template.text, "#", String.valueOf(index));
                    }
                } else {
                    int counter = index - numbers[17] + numbers[3];
                    s = AppUtil.replaceAll(template.text, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
                }
            } else {
                int counter = index - numbers[2] + numbers[3];
                s = AppUtil.replaceAll(template.text, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
            }
        } else {
            int counter = index - numbers[27] + numbers[3];
            s = AppUtil.replaceAll(template.text, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
        }
        return s;
    }

    public final String describeShort() {
        // Unlike describe, this never appends a range; the style 9 check alone decides the
        // formatting.
        if (template.style == numbers[0]) {
            String formatted = format(index);
            return AppUtil.replaceAll(template.text, "#", formatted);
        }
        return AppUtil.replaceAll(template.text, "#", String.valueOf(index));
    }

    // Renders a value kept in hundredths, e.g. 1205 as "12.05" and 1250 as "12.5".
    private static String format(int index) {
        if ((index % numbers[1]) == 0) {
            return String.valueOf(index / numbers[1]);
        } else if ((index % numbers[2]) == 0) {
            return index / numbers[1] + "." + (index % numbers[1]) / numbers[2];
        }
        // Appends the tenths digit and then the hundredths digit separately, which keeps the zero
        // in 12.05 that the remainder 5 printed alone would lose.
        return index / numbers[1] + "." + (index % numbers[1]) / numbers[2] + index % numbers[2];
    }

    /**
     * After this, describe, describeShort and format throw NullPointerException until cinitclone
     * refills the table.
     */
    public static void clears() {
        numbers = null;
    }
}
