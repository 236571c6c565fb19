package util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Base64HelperTest {
    private static String text(String base64) {
        return new String(Base64Helper.decode(base64));
    }

    @Test
    public void decodesWithAndWithoutPadding() {
        assertEquals("Man", text("TWFu"));
        assertEquals("Ma", text("TWE="));
        assertEquals("M", text("TQ=="));
        assertEquals("any carnal pleasure.", text("YW55IGNhcm5hbCBwbGVhc3VyZS4="));
        // Empty input gives an empty array, not null.
        assertEquals(0, Base64Helper.decode("").length);
    }

    @Test
    public void skipsCharactersOutsideTheAlphabet() {
        // CR, LF and spaces are skipped rather than decoded or rejected.
        assertEquals("Man", text("TW\r\nFu"));
        assertEquals("Ma", text(" TWE= "));
    }
}
