package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.util2.Emulator;
import app.util2.Screen;
import app.util2.Ui;

public class AppUtilTest {
    @Test
    public void splitKeepsEmptyParts() {
        // Empty parts between and after separators are kept, and empty input gives one empty part.
        assertArrayEquals(new String[] {"a", "", "b"}, AppUtil.split("a,,b", ","));
        assertArrayEquals(new String[] {"a", ""}, AppUtil.split("a|", "|"));
        assertArrayEquals(new String[] {""}, AppUtil.split("", ","));
    }

    @Test
    public void replaceAllReplacesEveryMatch() {
        assertEquals("5/5 x", AppUtil.replaceAll("#/# x", "#", "5"));
        assertEquals("abc", AppUtil.replaceAll("abc", "#", "5"));
    }

    @Test
    public void groupsThousandsWithDotsKeepingTheSign() {
        assertEquals("1.234.567", AppUtil.groupThousands("1234567"));
        assertEquals("123", AppUtil.groupThousands("123"));
        // The sign is left out of grouping, so -123456 gives -123.456 with no dot after the minus.
        assertEquals("-1.234", AppUtil.groupThousands("-1234"));
        assertEquals("-123.456", AppUtil.groupThousands("-123456"));
        assertEquals("", AppUtil.groupThousands(""));
    }

    @Test
    public void durationsShowTheTwoLargestUnits() {
        // 90061 s is 1 d 1 h 1 min 1 s, shown as 1d1h. Under an hour, the time shows as
        // zero-padded minutes and seconds.
        assertEquals("1d1h", AppUtil.formatTime(90061));
        assertEquals("1h2'", AppUtil.formatTime(3725));
        assertEquals("01:05", AppUtil.formatTime(65));
        assertEquals("10:00", AppUtil.formatTime(600));
    }

    @Test
    public void randomValuesStayInTheirRange() {
        for (int i = 0; i < 200; i++) {
            int r = AppUtil.nextRandom(3);
            assertTrue(r >= 0 && r < 3);
            int v = AppUtil.randomValue();
            // randomValue stays within -7 to 6 in every one of the 200 draws.
            assertTrue(v >= -7 && v < 7);
        }
    }

    @Test
    public void readsALengthPrefixedArrayOrNothing() throws Exception {
        // A length prefix of 3 followed by 4 bytes reads only the first 3.
        assertArrayEquals(new byte[] {4, 5, 6}, AppUtil.readBytes(stream(3, new byte[] {4, 5, 6, 7})));
        assertArrayEquals(new byte[] {9}, AppUtil.readBytesFrom(new Message((byte) 1, bytes(1, new byte[] {9}))));
        // too short, negative length, no length at all
        assertEquals(0, AppUtil.readBytes(stream(5, new byte[] {1})).length);
        assertEquals(0, AppUtil.readBytes(stream(-1, new byte[] {1})).length);
        assertEquals(0, AppUtil.readBytesFromAlt(new Message((byte) 1, new byte[] {0, 0})).length);
    }

    @Test
    public void sendSmsAsksYesOrNoFirst() throws Exception {
        Emulator.start();
        AppUtil.sendSms("send?", (short) 8100);
        assertSame(Ui.dialog, Screen.owner);
        // The left and right buttons must carry ids 88827 and 88828. The right one returns the
        // owner to mainPanel.
        assertEquals(88827, Ui.dialog.leftButton.id);
        assertEquals(88828, Ui.dialog.rightButton.id);
        Ui.dialog.rightButton.activate();
        assertSame(Ui.mainPanel, Screen.owner);
    }

    /**
     * Writes a 4-byte big-endian length, then the data. The length need not match the data, so
     * short and negative cases can be built.
     */
    private static byte[] bytes(int length, byte[] data) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(out);
        dos.writeInt(length);
        dos.write(data);
        return out.toByteArray();
    }

    private static DataInputStream stream(int length, byte[] data) throws Exception {
        return new DataInputStream(new ByteArrayInputStream(bytes(length, data)));
    }
}
