package app.util;

import app.Static;

public final class Codes {
    private static int[] numbers;

    public int index;
    public Label label;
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

    public Codes() {
    }

    public Codes(int genre, int chapter) {
        this.index = chapter;
        // genre must be a valid index into Labels.names.
        this.label = Labels.names[genre];
    }

    // Fills the label's template with the index; most kinds also append the range " (start-index)",
    // where the start offset depends on the group the kind belongs to.
    public final String describe() {
        String s;
        // Kinds 0, 1 and 21 to 26 cover 50 values, so index 100 gives "(51-100)". A small index
        // gives a start at or below zero.
        if (label.kind != 0 && label.kind != numbers[3] && label.kind != numbers[4] && label.kind != numbers[5]
                && label.kind != numbers[6] && label.kind != numbers[7] && label.kind != numbers[8]
                && label.kind != numbers[9]) {
            // Kinds 6 to 9 and 19 cover 10 values, so index 30 gives "(21-30)".
            if (label.kind != numbers[10] && label.kind != numbers[11] && label.kind != numbers[12]
                    && label.kind != numbers[0] && label.kind != numbers[13]) {
                // Kinds 2 to 5, 10 to 15, 17, 18 and 20 cover 5 values, so index 20 gives
                // "(16-20)".
                if (label.kind != numbers[14] && label.kind != numbers[15] && label.kind != numbers[16]
                        && label.kind != numbers[17] && label.kind != numbers[2] && label.kind != numbers[18]
                        && label.kind != numbers[19] && label.kind != numbers[20] && label.kind != numbers[21]
                        && label.kind != numbers[22] && label.kind != numbers[23] && label.kind != numbers[24]
                        && label.kind != numbers[25]) {
                    // Kind 16 covers 3 values, so index 12 gives "(10-12)".
                    if (label.kind == numbers[26]) {
                        int counter = index - numbers[15] + numbers[3];
                        s = AppUtil.replaceAll(label.template, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
                    } else if (label.style == numbers[0]) {
                        String formatted = format(index);
                        s = AppUtil.replaceAll(label.template, "#", formatted);
                    } else {
                        s = AppUtil.replaceAll(label.template, "#", String.valueOf(index));
                    }
                } else {
                    int counter = index - numbers[17] + numbers[3];
                    s = AppUtil.replaceAll(label.template, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
                }
            } else {
                int counter = index - numbers[2] + numbers[3];
                s = AppUtil.replaceAll(label.template, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
            }
        } else {
            int counter = index - numbers[27] + numbers[3];
            s = AppUtil.replaceAll(label.template, "#", String.valueOf(index)) + " (" + counter + "-" + index + ")";
        }
        return s;
    }

    /**
     * Same rendering as describe but never appends the range.
     */
    public final String describeShort() {
        if (label.style == numbers[0]) {
            String formatted = format(index);
            return AppUtil.replaceAll(label.template, "#", formatted);
        }
        return AppUtil.replaceAll(label.template, "#", String.valueOf(index));
    }

    // Renders a value kept in hundredths, e.g. 1205 as "12.05" and 1250 as "12.5".
    private static String format(int index) {
        if ((index % numbers[1]) == 0) {
            return String.valueOf(index / numbers[1]);
        } else if ((index % numbers[2]) == 0) {
            return index / numbers[1] + "." + (index % numbers[1]) / numbers[2];
        }
        // Tenths and hundredths are emitted as separate digits so a zero tenth is kept, e.g. 1207
        // gives "12.07".
        return index / numbers[1] + "." + (index % numbers[1]) / numbers[2] + index % numbers[2];
    }

    /**
     * After this, describe, describeShort and format throw NullPointerException until cinitclone
     * runs again.
     */
    public static void clears() {
        numbers = null;
    }
}
