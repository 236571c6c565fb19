package util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Test;

import app.util2.Emulator;
import app.util2.Screen;

public class MathUtilTest {
    @Test
    public void sineAndCosineTablesByDegree() {
        // The tables are scaled so that 1024 stands for 1: sin 30 = 512.
        assertEquals(512, MathUtil.sin(30));
        assertEquals(1024, MathUtil.sin(90));
        assertEquals(-1024, MathUtil.sin(270));
        assertEquals(-512, MathUtil.sin(-30));
        assertEquals(512, MathUtil.cos(60));
        assertEquals(-1024, MathUtil.cos(180));
        assertEquals(0, MathUtil.cos(90));
        // A step of length 100 along the angle: cos 0 gives +100 on x, sin 270 gives -100 on y.
        assertEquals(100, MathUtil.stepX(0, 100));
        assertEquals(-100, MathUtil.stepY(270, 100));
        // A negative angle wraps into 0 to 359: -30 gives 330.
        assertEquals(330, MathUtil.normalizeAngle(-30));
    }

    @Test
    public void angleOfAVectorInEachQuadrant() {
        assertEquals(45, MathUtil.angle(10, 10));
        assertEquals(135, MathUtil.angle(-10, 10));
        assertEquals(225, MathUtil.angle(-10, -10));
        assertEquals(315, MathUtil.angle(10, -10));
        // With x 0 the angle is 90 or 270 by the sign of y, with no division by zero.
        assertEquals(90, MathUtil.angle(0, 5));
        assertEquals(270, MathUtil.angle(0, -5));
        // straight left, and steeper than the last table entry
        assertEquals(180, MathUtil.angle(-10, 0));
        assertEquals(90, MathUtil.angle(1, 100));
        assertEquals(270, MathUtil.angle(-1, -100));
    }

    /**
     * The timeout turns a square root that never ends into a failure.
     */
    @Test(timeout = 2000)
    public void squareRootsEndNearTheRoot() {
        assertEquals(5, MathUtil.distance(0, 0, 3, 4));
        assertEquals(0, MathUtil.distance(2, 2, 2, 2));
        // squared distances 1 and 8 to 11 never ended (or divided by zero) before
        int[][] deltas = {{1, 0}, {2, 2}, {3, 1}, {1, 3}, {3, 0}};
        for (int i = 0; i < deltas.length; i++) {
            int squared = deltas[i][0] * deltas[i][0] + deltas[i][1] * deltas[i][1];
            int root = (int) Math.sqrt(squared);
            assertTrue(Math.abs(MathUtil.distance(0, 0, deltas[i][0], deltas[i][1]) - root) <= 1);
        }
        // For every value from 1 to 1999 the root is within 1 of the floor of the exact root.
        for (int v = 1; v < 2000; v++) {
            assertTrue(Math.abs(MathUtil.sqrt(v) - (int) Math.sqrt(v)) <= 1);
        }
        assertEquals(7, MathUtil.abs(-7));
    }

    @Test
    public void randomNumbersStayInTheirRange() {
        for (int i = 0; i < 200; i++) {
            int r = MathUtil.random(5);
            assertTrue(r >= 0 && r < 5);
            // The upper bound is exclusive: -3 to 3.
            int b = MathUtil.randomBetween(-3, 4);
            assertTrue(b >= -3 && b < 4);
        }
    }

    @Test
    public void splitKeepsEmptyParts() {
        assertArrayEquals(new String[] {"a", "", "b"}, MathUtil.split("a,,b", ",", 0));
        assertArrayEquals(new String[] {"x"}, MathUtil.split("x", "\n", 0));
    }

    @Test
    public void pointInRectangleIncludesItsEdges() {
        // Arguments are the point, then the rectangle's x, y, width and height; x 15 and y 25 are
        // on its edges and count.
        assertTrue(MathUtil.intersects(10, 20, 10, 20, 5, 5));
        assertTrue(MathUtil.intersects(15, 25, 10, 20, 5, 5));
        assertFalse(MathUtil.intersects(16, 22, 10, 20, 5, 5));
    }

    @Test
    public void calendarIsSevenHoursAheadOfGmt() {
        Calendar c = MathUtil.getGmt7Calendar();
        // 7 hours is 25200000 ms of raw offset.
        assertEquals(7 * 3600000, c.getTimeZone().getRawOffset());
    }

    @Test
    public void adjustUndoesTranslationAndClipsToTheScreen() throws Exception {
        Emulator.start();
        Graphics g = Image.createImage(Screen.width, Screen.height).getGraphics();
        g.translate(5, 7);
        g.setClip(1, 1, 2, 2);
        // Translation back to 0,0 and the clip to the full screen, whatever was set before.
        MathUtil.adjust(g);
        assertEquals(0, g.getTranslateX());
        assertEquals(0, g.getTranslateY());
        assertEquals(Screen.width, g.getClipWidth());
        assertEquals(Screen.height, g.getClipHeight());
    }
}
