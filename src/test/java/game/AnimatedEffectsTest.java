package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

import app.TimedLoop;
import app.util2.Emulator;
import app.util2.Recorder;
import app.util2.ScaledGraphics;
import app.util2.Screen;

public class AnimatedEffectsTest {
    @Before
    public void start() throws Exception {
        Emulator.start();
        // A fixed 240 by 320 view so the grid bounds in assertOnGrid hold.
        Screen.width = 240;
        Screen.height = 320;
        Scene.left = 0;
        Scene.top = 0;
        SceneObject.objects.removeAllElements();
    }

    private static void assertOnGrid(Particle p) {
        // in pixels times 20, on the 24-pixel grid from 16 left of and above the view
        assertTrue(p.x / 20 >= -16 && p.x / 20 < 240 && (p.x / 20 + 16) % 24 == 0);
        assertTrue(p.y / 20 >= -16 && p.y / 20 < 320 && (p.y / 20 + 16) % 24 == 0);
    }

    @Test
    public void weatherParticlesThatLeaveTheViewArePlacedAgainInsideIt() {
        Weather snow = new Weather((byte) 1, 20);
        Particle gone = (Particle) snow.elements.elementAt(0);
        Particle staying = (Particle) snow.elements.elementAt(1);
        // 400 px is below the 320-high view, so this particle must be placed again.
        gone.y = 400 * 20;
        staying.x = 100 * 20;
        staying.y = 100 * 20;
        snow.update();
        assertOnGrid(gone);
        // snow drifts one pixel right and falls at its rate
        assertEquals(101 * 20, staying.x);
        assertEquals((100 + staying.rate) * 20, staying.y);

        Weather drift = new Weather((byte) 3, 6);
        Particle right = (Particle) drift.elements.elementAt(0);
        // 400 px is right of the 240-wide view.
        right.x = 400 * 20;
        drift.update();
        assertOnGrid(right);
        assertTrue(right.level >= 0 && right.level < 3);
        // above the band it comes in again from below
        Particle above = (Particle) drift.elements.elementAt(1);
        above.y = -40 * 20;
        drift.update();
        assertTrue(above.y / 20 > 280);
    }

    private static PathPoint point(int x, int y) {
        return new PathPoint(x, y);
    }

    @Test
    public void lightningPathsRunFromTheOriginToEachWaypointNearIt() {
        Vector points = new Vector();
        // With origin 120,150, the points 30,80, 190,230 and 200,150 stay; appendFiltered removes
        // the rest from the given vector itself.
        points.addElement(point(30, 80));
        // two too far in turn: both are dropped
        points.addElement(point(400, 200));
        points.addElement(point(100, 400));
        points.addElement(point(190, 230));
        points.addElement(point(200, 150));
        PathPoint origin = point(120, 150);
        Lightning.appendFiltered(points, origin, 0x123456);
        assertEquals(3, points.size());
        Lightning l = (Lightning) SceneObject.objects.elementAt(0);
        // The colour passed in is stored at colours[1].
        assertEquals(0x123456, l.colours[1]);
        assertEquals(3, l.paths.length);
        // Each path starts at the origin object itself, not a copy.
        assertTrue(l.paths[0].elementAt(0) == origin);
        for (int p = 0; p < 3; p++) {
            PathPoint waypoint = (PathPoint) points.elementAt(p);
            Vector path = l.paths[p];
            boolean ended = false;
            for (int i = 0; i < path.size(); i++) {
                PathPoint q = (PathPoint) path.elementAt(i);
                // each point links to one before it
                assertTrue(q.index < i);
                // A path ends at a point on the waypoint, with mark -1, linking to the point just
                // before it.
                if (q.x == waypoint.x && q.y == waypoint.y && q.mark == -1 && q.index == i - 1) {
                    ended = true;
                }
            }
            assertTrue("path " + p + " ends at its waypoint", ended);
        }
        // drawn a few segments more each frame; gone after its time
        Recorder r = new Recorder();
        // The first paint is counted, then the fourth must draw more calls than it.
        l.paint(new ScaledGraphics(r));
        int first = r.calls.size();
        for (int i = 0; i < 3; i++) {
            r.calls.removeAllElements();
            l.paint(new ScaledGraphics(r));
        }
        assertTrue(first > 0 && r.calls.size() > first);
        // 31 updates are enough to take it out of the scene.
        for (int i = 0; i < 31; i++) {
            l.update();
        }
        assertFalse(SceneObject.objects.contains(l));
    }

    @Test
    public void aProjectileLeavesTheSceneOnceInsideItsTargetsBox() {
        Actor target = new Actor();
        target.x = 100;
        target.y = 200;
        Projectile.targets.removeAllElements();
        Projectile.targets.addElement(target);
        // thrown up, it falls, then homes on the target's middle
        Projectile p = new Projectile(40, 190, 1, 3, -10);
        SceneObject.objects.addElement(p);
        // It stays in the scene for its first 6 updates, then must leave within 60 in all.
        for (int i = 0; i < 6; i++) {
            p.update();
        }
        assertTrue(SceneObject.objects.contains(p));
        int frames = 6;
        while (SceneObject.objects.contains(p) && frames < 60) {
            p.update();
            frames++;
        }
        assertFalse(SceneObject.objects.contains(p));
    }

    @Test
    public void aDroppedItemSlidesToAValidSpotAndLiesThere() {
        DroppedItem item = new DroppedItem((short) 1, (short) 12, 20, 100);
        item.setRange(90, 130);
        for (int i = 0; i < 30; i++) {
            item.update();
        }
        // After 30 updates it rests at the range end 90,130 with state 1.
        assertEquals(90, item.x);
        assertEquals(130, item.y);
        assertEquals(1, item.state);
        // one thrown from 20 toward 60 starts at 20 and goes a quarter of the way a frame
        DroppedItem thrown = new DroppedItem((short) 2, (short) 12, 20, 100, 60, 130);
        thrown.update();
        // 20 + (60 - 20) / 4 = 30.
        assertEquals(30, thrown.x);
        app.util2.DroppedItem thrown2 = new app.util2.DroppedItem((short) 2, (short) 12, 20, 100, 60, 130);
        thrown2.setRange(90, 130);
        // The app.util2 class takes its step from the range set later; with this range it is 17.
        assertEquals(17, thrown2.stepX);

        Element e = new Element();
        e.id = 202;
        Scene.elements = new Vector();
        Scene.elements.addElement(e);
        // With element 202, y 340 is valid and 360 is not; kind 8 makes even y 100 invalid.
        assertTrue(new MapPoint(100, 340).isValid());
        assertFalse(new MapPoint(100, 360).isValid());
        e.kind = 8;
        assertFalse(new MapPoint(100, 100).isValid());
        // Cleared again so later tests see no elements and no cached MapPoint.element.
        Scene.elements = new Vector();
        MapPoint.element = null;
    }

    @Test
    public void theTimedFrameCursorStepsByItsLoopMode() {
        // nothing attached: it does not step
        TimedLoop idle = new TimedLoop();
        idle.buffer = new byte[] {5, 6};
        idle.process();
        assertEquals(0, idle.offset);

        // once (delay 0): a round played sets flag at the wrap
        TimedLoop once = new TimedLoop((short) 1, 0L, 0, false);
        // The delay picks the state: 0 gives 1, a positive delay gives 2, and -1 gives 3.
        assertEquals(1, once.state);
        once.buffer = new byte[] {5, 6, 7};
        once.process();
        once.process();
        // Two steps over {5, 6, 7} give 7; the third wraps to 5 and only then sets flag.
        assertEquals(7, once.result);
        assertFalse(once.flag);
        once.process();
        assertEquals(5, once.result);
        assertTrue(once.flag);

        // until a time (delay > 0): flag once it has passed
        TimedLoop timed = new TimedLoop((short) 1, 60000L, 0, false);
        assertEquals(2, timed.state);
        timed.buffer = new byte[] {5, 6};
        timed.process();
        timed.process();
        assertFalse(timed.flag);
        // A deadline in the past makes the next step set flag.
        timed.deadline = System.currentTimeMillis() - 1;
        timed.process();
        assertTrue(timed.flag);

        // for ever (delay -1): held for the timeout at each wrap, then on again
        TimedLoop held = new TimedLoop((short) 1, -1L, 60000, false);
        assertEquals(3, held.state);
        held.buffer = new byte[] {5, 6};
        held.process();
        held.process();
        // At the wrap the loop holds on 5, still enabled, and the offset stays 0 until expiry
        // passes; after that it steps to 6 again.
        assertTrue(held.enabled);
        assertEquals(5, held.result);
        held.process();
        assertEquals(0, held.offset);
        held.expiry = System.currentTimeMillis() - 1;
        held.process();
        held.process();
        assertEquals(6, held.result);
    }
}
