package app.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class OptionTextsTest {
    private static OptionTemplate label(int kind, int style, String template) {
        OptionTemplate l = new OptionTemplate();
        l.kind = kind;
        l.style = style;
        l.text = template;
        return l;
    }

    @Test
    public void optionTextFillsTheValueAndItsRangeByKind() {
        // The template index is the option id. Options 4 and 5 both use kind 30, with styles 9 and
        // 0.
        OptionTemplates.templates = new OptionTemplate[] {label(0, 0, "+# HP"), label(6, 0, "#%"), label(2, 0, "#"),
                label(16, 0, "#"), label(30, 9, "# s"), label(30, 0, "lv #")};
        // The range shown depends on the kind: 100 gives 51-100, 30 gives 21-30, 20 gives 16-20
        // and 12 gives 10-12. Kind 30 with style 0 shows no range, and describeShort never shows
        // one.
        assertEquals("+100 HP (51-100)", new ItemOption(0, 100).describe());
        assertEquals("30% (21-30)", new ItemOption(1, 30).describe());
        assertEquals("20 (16-20)", new ItemOption(2, 20).describe());
        assertEquals("12 (10-12)", new ItemOption(3, 12).describe());
        assertEquals("lv 4", new ItemOption(5, 4).describe());
        assertEquals("+100 HP", new ItemOption(0, 100).describeShort());
        // style 9 keeps hundredths
        assertEquals("12.05 s", new ItemOption(4, 1205).describe());
        // Trailing zeros are dropped: 1250 gives 12.5 and 1200 gives 12.
        assertEquals("12.5 s", new ItemOption(4, 1250).describe());
        assertEquals("12 s", new ItemOption(4, 1200).describeShort());
    }

    @Test
    public void attributeTextShowsThousandthsForItsThreeTypes() {
        AttributeText plain = attribute(1, 1500);
        assertEquals("+1500", plain.check());
        // The value changes after the first check, yet the text stays +1500, kept from that first
        // call.
        plain.value = 7;
        assertEquals("+1500", plain.check());
        // Types 62 and 70 show thousandths with one decimal: 1500 gives 1.5 and 2000 gives 2.0.
        assertEquals("+1.5", attribute(62, 1500).check());
        assertEquals("+2.0", attribute(70, 2000).check());
    }

    private static AttributeText attribute(int type, int value) {
        LabelTemplate t = new LabelTemplate();
        t.type = type;
        t.text = "+#";
        AttributeText a = new AttributeText();
        a.template = t;
        a.value = value;
        return a;
    }
}
