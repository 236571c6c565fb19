package game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.lcdui.Image;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.ByteCache;
import app.CacheRegistry;
import app.EffectEntry;
import app.EffectImages;
import app.TimedStore;
import app.util.CacheEntry;
import app.util.Message;
import app.util.MessageHandler;
import app.util.Session;
import app.util.Storage;
import app.util2.Emulator;
import app.util2.Recorder;
import app.util2.ScaledGraphics;
import app.util2.Ui;
import chat.ChatClient;
import client.Settings;
import server.StandInServer;

public class EffectsTest {
    private StandInServer server;
    private final Session session = Session.getInstance();
    /**
     * Volatile because the message handler counts it while the await loops poll it.
     */
    private volatile int imagesCome;

    @Before
    public void start() throws Exception {
        Emulator.start();
        Ui.reset();
        Ui.mainPanel.show();
        ChatClient.getInstance().enabled = false;
    }

    @After
    public void stop() throws Exception {
        session.close();
        // Only the tests that call connect() have started a server.
        if (server != null) {
            server.close();
        }
    }

    /** Connects to a stand-in serving stubs/files; counts the effect images that come. */
    private void connect() throws Exception {
        // a connection the main screen opened ends first
        Thread.sleep(200);
        await(new Condition() {
            boolean holds() {
                return !session.connecting;
            }
        });
        // A connection the main screen opened is closed so that the connect() below is the only
        // one.
        session.close();
        Thread.sleep(100);
        CacheRegistry.entries.put(ByteCache.DATA_FILE, new CacheEntry());
        session.handler = new MessageHandler() {
            public void onMessage(Message m) throws IOException {
                super.onMessage(m);
                if (m.command == EFFECT_IMAGE) {
                    imagesCome++;
                }
            }
        };
        // Port 0 lets the system pick a free port; getPort() reports the one taken, for the
        // address below.
        server = new StandInServer(0, new File("stubs/files"), "Tester");
        // run() blocks while it accepts connections, so it gets its own thread.
        new Thread(server).start();
        Session.address = "socket://127.0.0.1:" + server.getPort();
        Hero.getMine().skills = new SkillSlot[0];
        session.connect();
        await(new Condition() {
            boolean holds() {
                return Hero.getMine().skills.length == 3;
            }
        });
    }

    private abstract static class Condition {
        abstract boolean holds();
    }

    /**
     * Polls every 10 ms and fails the test once 5 s have passed without the condition holding.
     */
    private static void await(Condition c) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!c.holds()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(10);
        }
    }

    private static byte[] resource(String name) throws IOException {
        InputStream in = EffectsTest.class.getResourceAsStream(name);
        // The whole resource is taken to be available at once; readFully throws EOFException if
        // fewer bytes come.
        byte[] data = new byte[in.available()];
        new java.io.DataInputStream(in).readFully(data);
        in.close();
        return data;
    }

    @Test
    public void aSkillUsedShowsItsEffectFromADownloadedImageThatIsThenStored() throws Exception {
        connect();
        final Hero hero = Hero.getMine();
        hero.attachedEffects.items.removeAllElements();
        GameScreen.labels.removeAllElements();
        // Key '2' uses slot 1, whose effect image 2 is not stored yet, as the assertion below
        // checks.
        Ui.mainPanel.keyPressed('2');
        assertTrue(hero.skills[1].isCoolingDown());
        await(new Condition() {
            boolean holds() {
                return hero.attachedEffects.items.size() == 1 && GameScreen.labels.size() == 1;
            }
        });
        // cooling down: a second use sends nothing, the slot's shade blinks
        Ui.mainPanel.keyPressed('2');
        assertTrue(hero.skills[1].blink);
        assertNull(Storage.read("effect 2"));
        // After this paint the image is expected to come (command 33, effect2.png from
        // stubs/files).
        Image screen = Image.createImage(240, 320);
        Ui.mainPanel.paint(new ScaledGraphics(screen.getGraphics()));
        await(new Condition() {
            boolean holds() {
                // the image is stored before the handler counts it
                return EffectImages.getEffect((short) 2).image != null && imagesCome > 0;
            }
        });
        // Exactly one download: later paints of the same effect ask for nothing more.
        assertEquals(1, imagesCome);
        assertNotNull(Storage.read("effect 2"));
        // played through, it is dropped
        for (int i = 0; i < 40; i++) {
            Emulator.frame();
        }
        assertTrue(hero.attachedEffects.items.isEmpty());
        assertEquals(1, imagesCome);
    }

    @Test
    public void effectImagesComeFromStoredBytesThenTheResourceThenADownloadAtMostEveryTenSeconds() throws Exception {
        connect();
        // Stored bytes under "effect 40" give an image with no download; effect 1 comes from the
        // resource, so the count stays 0.
        Storage.write("effect 40", resource("/eff_auto/1.png"));
        assertNotNull(EffectImages.getEffect((short) 40).image);
        assertNotNull(EffectImages.getEffect((short) 1).image);
        assertEquals(0, imagesCome);

        // 41 is neither stored nor a resource, so asking starts a download and gives no image for
        // now.
        EffectEntry missing = EffectImages.getEffect((short) 41);
        assertNull(missing.image);
        await(new Condition() {
            boolean holds() {
                return imagesCome == 1;
            }
        });
        // Asked again within ten seconds, no second request is sent.
        EffectImages.getEffect((short) 41);
        Thread.sleep(300);
        assertEquals(1, imagesCome);
        // Moving the entry's time 11 back, past the ten, lets the next ask download again.
        missing.time -= 11;
        EffectImages.getEffect((short) 41);
        await(new Condition() {
            boolean holds() {
                return imagesCome == 2;
            }
        });
        assertNull(missing.image);
    }

    /** An effect of one frame on image 77 (40 by 20): a part past the right and bottom edges, one past the left. */
    private static DataSkillEff effect() {
        EffectEntry entry = new EffectEntry();
        entry.image = Image.createImage(40, 20);
        EffectImages.effectCache.put("77", entry);
        DataSkillEff eff = new DataSkillEff();
        eff.imageId = 77;
        // Module 0 (30,0 20x30) is clipped to 10x20 on the 40x20 image; module 1 starts at x 50,
        // past the right edge.
        eff.modules = new ImageModule[] {module(30, 0, 20, 30), module(50, 5, 8, 8)};
        Frame frame = new Frame();
        frame.parts.addElement(part(0, 2, 3, 0));
        frame.parts.addElement(part(1, -4, 0, 1));
        eff.frames.addElement(frame);
        eff.effects.addElement(frame);
        return eff;
    }

    private static ImageModule module(int x, int y, int w, int h) {
        ImageModule m = new ImageModule();
        m.srcX = x;
        m.srcY = y;
        m.width = w;
        m.height = h;
        return m;
    }

    private static FramePart part(int module, int x, int y, int flip) {
        FramePart p = new FramePart();
        p.moduleIndex = module;
        p.offsetX = (short) x;
        p.offsetY = (short) y;
        p.flipMode = flip;
        return p;
    }

    @Test
    public void framePartsAreClippedToTheImageAndMirroredByPartOrByTheCallersFlip() {
        DataSkillEff eff = effect();
        Recorder r = new Recorder();
        ScaledGraphics g = new ScaledGraphics(r);
        // Unflipped, each part sits at the origin plus its offset: 100+2, 50+3 for part 0 and
        // 100-4, 50 for part 1.
        eff.drawFrame(g, 100, 50, 0, 0);
        assertEquals("region 30,0 10x20 t0 at 102,53", r.calls.elementAt(0));
        assertEquals("region 0,5 8x8 t2 at 96,50", r.calls.elementAt(1));
        r.calls.removeAllElements();
        // Flip 2 mirrors around x 100: part 0 at 100-2-10 = 88, part 1 at 100+4-8 = 96, its own
        // flip undone to t0.
        eff.drawFrame(g, 100, 50, 0, 2);
        assertEquals("region 30,0 10x20 t2 at 88,53", r.calls.elementAt(0));
        assertEquals("region 0,5 8x8 t0 at 96,50", r.calls.elementAt(1));
        r.calls.removeAllElements();
        // A flip of -1 mirrors part 0 the same way as flip 2.
        eff.drawFrame(g, 100, 50, 0, -1);
        assertEquals("region 30,0 10x20 t2 at 88,53", r.calls.elementAt(0));
        r.calls.removeAllElements();
        // the layer under the owner keeps the parts' own flips only
        eff.paintBottomEff(g, 100, 50);
        assertEquals("region 30,0 10x20 t0 at 102,53", r.calls.elementAt(0));
        assertEquals("region 0,5 8x8 t2 at 96,50", r.calls.elementAt(1));
        r.calls.removeAllElements();
        // Hidden is reset before the assertion so that a failure does not leave it on for later
        // tests.
        Settings.hidden = true;
        eff.paintBottomEff(g, 100, 50);
        eff.drawFrame(g, 100, 50, 0, 0);
        Settings.hidden = false;
        assertTrue(r.calls.isEmpty());
    }

    @Test
    public void attachedEffectsDrawAtTheFeetOrOverTheHeadAndLeaveOncePlayed() {
        EffectList list = new EffectList();
        DataSkillEff overHead = effect();
        DataSkillEff atFeet = effect();
        atFeet.atFeet = true;
        list.items.addElement(overHead);
        list.items.addElement(atFeet);
        Recorder r = new Recorder();
        list.paintTop(new ScaledGraphics(r), 100, 20, 24);
        // Each effect draws its two parts, so the at-feet effect's first part is call 2.
        assertEquals("region 30,0 10x20 t0 at 102,23", r.calls.elementAt(0));
        assertEquals("region 30,0 10x20 t0 at 102,51", r.calls.elementAt(2));
        // Two loops keep it past the three updates that end the over-head effect.
        atFeet.loops = 2;
        for (int i = 0; i < 3; i++) {
            list.update((byte) 0, 0);
        }
        assertFalse(list.items.contains(overHead));
        assertTrue(list.items.contains(atFeet));
        list.update((byte) 1, 0);
        assertTrue(list.items.isEmpty());
        // two that end in the same frame both leave in it, in each of the three effect lists
        EffectList sweeper = new EffectList();
        // Three classes named EffectList in different packages, each checked for removing two at
        // once.
        app.util.EffectList filter = new app.util.EffectList();
        app.util2.EffectList filter2 = new app.util2.EffectList();
        for (int i = 0; i < 2; i++) {
            sweeper.items.addElement(effect());
            filter.pending.addElement(effect());
            filter2.items.addElement(effect());
        }
        for (int i = 0; i < 3; i++) {
            sweeper.update((byte) 0, 0);
            filter.update((byte) 0, 0);
            filter2.update((byte) 0, 0);
        }
        assertTrue(sweeper.items.isEmpty());
        assertTrue(filter.pending.isEmpty());
        assertTrue(filter2.items.isEmpty());
    }

    /**
     * Counts the scene objects of the given type, subclasses included.
     */
    private static int count(Class type) {
        int n = 0;
        for (int i = 0; i < SceneObject.objects.size(); i++) {
            if (type.isInstance(SceneObject.objects.elementAt(i))) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void skillsSendALightningAProjectileAndADropAndMapOneHasSnow() throws Exception {
        connect();
        assertEquals(3, Scene.weather.mode);
        SceneObject.objects.removeAllElements();
        Ui.mainPanel.keyPressed('1');
        Ui.mainPanel.keyPressed('2');
        Ui.mainPanel.keyPressed('3');
        await(new Condition() {
            boolean holds() {
                return count(Lightning.class) == 1 && count(Projectile.class) == 1 && count(DroppedItem.class) == 1;
            }
        });
        // the projectile reaches the player, the lightning fades, the item stays
        for (int i = 0; i < 40; i++) {
            Emulator.frame();
        }
        assertEquals(0, count(Projectile.class) + count(Lightning.class));
        assertEquals(1, count(DroppedItem.class));
        GameService.send(31, 0, 0);
        await(new Condition() {
            boolean holds() {
                return Scene.weather != null && Scene.weather.mode == 1;
            }
        });
        assertEquals(20, Scene.weather.elements.size());
        assertEquals(0, count(DroppedItem.class));
    }
}
