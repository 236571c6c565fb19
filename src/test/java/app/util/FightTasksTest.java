package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import app.util2.AutoPk;
import app.util2.Emulator;
import app.util2.PkBoss;
import app.util2.TargetTask;
import app.util2.TaskQueue;
import b.AutoConfig;
import bot.AutoRoutineBase;
import game.Char;
import game.Effect;
import game.GameService;
import game.GameState;
import game.Hero;
import game.Item;
import game.ItemTemplate;
import game.Route;
import util.AutoPlayer;

/** The travel and fight tasks' rules and the bot step, with what they send kept in the session's queue. */
public class FightTasksTest {
    private final Hero hero = Hero.getMine();
    private Vector sent;

    @Before
    public void start() throws Exception {
        Emulator.start();
        // Closing the session stops its worker. After attach, every message the program sends
        // lands in sent, so a test can read it back by command.
        Session.getInstance().close();
        // the session's worker has stopped: what is sent stays queued here
        Thread.sleep(50);
        sent = new Vector();
        Session.attach(Session.getInstance(), sent);
        AutoController.task = null;
        // The bot switch and the static task are reset, because a test may turn the bot off.
        AutoRoutineBase.setEnabled(true);
        hero.hp = hero.maxHp = 1000;
        hero.mp = hero.maxMp = 100;
        hero.cx = 240;
        hero.cy = 528;
        hero.effects = new Vector();
        // Templates 16 and 17 are the ones the tests expect as the HP and the MP potion.
        hero.bagItems = new Item[] {item(12), item(16), item(17)};
        GameState.chars = new Vector();
    }

    @After
    public void stop() {
        AutoController.stop();
    }

    private static Item item(int template) {
        Item item = new Item();
        item.template = new ItemTemplate();
        item.template.id = (short) template;
        item.template.name = "Item " + template;
        return item;
    }

    private static Char character(int id, int typePk, int hp, int x, int y) {
        Char c = new Char();
        c.id = id;
        c.typePk = typePk;
        c.hp = hp;
        c.cx = x;
        c.cy = y;
        return c;
    }

    /** The data of the messages sent with command, each after the previous one. */
    private DataInputStream sent(int command) throws Exception {
        long end = System.currentTimeMillis() + 2000;
        // Waits up to 2 s for UseItemTask to finish, so that a potion use sent from its thread is
        // in sent before reading.
        while (UseItemTask.running && System.currentTimeMillis() < end) {
            Thread.sleep(5);
        }
        // Joins the payloads of all messages with this command in sending order. An empty stream
        // means none was sent.
        Vector data = new Vector();
        for (int i = 0; i < sent.size(); i++) {
            Message m = (Message) sent.elementAt(i);
            if (m.command == command) {
                data.addElement(m.toByteArray());
            }
        }
        java.io.ByteArrayOutputStream all = new java.io.ByteArrayOutputStream();
        for (int i = 0; i < data.size(); i++) {
            all.write((byte[]) data.elementAt(i));
        }
        return new DataInputStream(new ByteArrayInputStream(all.toByteArray()));
    }

    private PigHunt pigHuntOnItsMap() {
        // Quest 20 with a two-step route on map 74 is the state PigHunt works in.
        hero.taskId = 20;
        hero.route = new Route();
        hero.route.steps = new int[] {3, 3};
        GameState.mapId = 74;
        return new PigHunt();
    }

    private static Effect effect(int id, int secondsLeft) {
        Effect e = new Effect();
        e.id = id;
        e.duration = secondsLeft;
        // startTime is in whole seconds, so the time left can drop by one at any second boundary.
        e.startTime = (int) (System.currentTimeMillis() / 1000L);
        return e;
    }

    @Test
    public void pigHuntPausesAtNoHpAndTakesPotionsByItsRules() throws Exception {
        PigHunt task = pigHuntOnItsMap();
        // At 0 HP the task turns the bot off instead of taking a potion.
        hero.hp = 0;
        task.update();
        assertFalse(AutoRoutineBase.enabled);
        AutoRoutineBase.setEnabled(true);
        // MP under half (integer half of 101 is 50): the MP potion
        hero.hp = 1000;
        hero.mp = 49;
        hero.maxMp = 101;
        task.update();
        assertEquals(17, sent(GameService.USE_ITEM).readShort());
        // HP under three quarters, and effect 21 with 2 s left: no potion
        sent.removeAllElements();
        hero.mp = 100;
        hero.hp = 749;
        // both in the same second
        while (System.currentTimeMillis() % 1000 > 800) {
            Thread.sleep(10);
        }
        hero.effects.addElement(effect(21, 2));
        task.update();
        assertEquals(0, sent(GameService.USE_ITEM).available());
        // with 1 s left, or at 750 the potion is not needed
        hero.effects.setElementAt(effect(21, 1), 0);
        task.update();
        assertEquals(16, sent(GameService.USE_ITEM).readShort());
        sent.removeAllElements();
        // 750 is exactly three quarters of 1000, which is not under it.
        hero.hp = 750;
        task.update();
        assertEquals(0, sent(GameService.USE_ITEM).available());
        // its mob is targeted in its range, for the controller to fight
        assertEquals(69, task.targetMob);
        assertEquals(221, task.range);
    }

    @Test
    public void autoPkAttacksUpToItsMostTargetsOfPkType3Within50() throws Exception {
        AutoPk task = new AutoPk();
        task.start();
        GameState.mapId = 70;
        hero.cx = 1500;
        hero.cy = 528;
        // The hero is at 1500,528. Character 1 has PK type 0 and character 2 has no HP. Characters
        // 3 and 4 are 51 away on one axis. Character 5 is 50 away on both axes and is still taken,
        // so the bound is per axis and inclusive. With at most 2 targets, 5 and 6 are taken in
        // list order and 7 is left out.
        GameState.chars.addElement(character(1, 0, 50, 1500, 528));
        GameState.chars.addElement(character(2, 3, 0, 1500, 528));
        GameState.chars.addElement(character(3, 3, 50, 1551, 528));
        GameState.chars.addElement(character(4, 3, 50, 1500, 579));
        GameState.chars.addElement(character(5, 3, 50, 1450, 478));
        GameState.chars.addElement(character(6, 3, 50, 1520, 540));
        GameState.chars.addElement(character(7, 3, 50, 1510, 528));
        // maxTargets is static, so the finally restores 1 for later tests.
        AutoConfig.maxTargets = 2;
        try {
            task.update();
        } finally {
            AutoConfig.maxTargets = 1;
        }
        DataInputStream in = sent(GameService.ATTACK);
        // one attack holds all that were taken: no mob, characters 5 and 6
        assertEquals(0, in.readByte());
        assertEquals(2, in.readByte());
        assertEquals(5, in.readInt());
        assertEquals(6, in.readInt());
        // The trailing byte is read but not checked.
        in.readByte();
        assertEquals(0, in.available());
    }

    @Test
    public void pkBossAnnouncesItsTargetsFromTheLastAndQueuesEach() {
        Vector targets = new Vector();
        Vector positions = new Vector();
        targets.addElement(new Integer(7));
        positions.addElement(new Integer(100));
        targets.addElement(new Integer(8));
        positions.addElement(new Integer(200));
        // Targets are taken from the end of the lists: 8 at 200 first, then 7 at 100. Each is
        // removed once taken.
        PkBoss task = new PkBoss(targets, positions, 0);
        AutoController.expectedLocation = null;
        GameState.setReady(true);
        hero.cx = 38;
        hero.cy = 21;
        task.update();
        assertEquals(2, task.state);
        task.update();
        assertEquals(3, task.state);
        assertEquals(200, task.targetPosition);
        assertEquals(1, targets.size());
        // Standing at the target's x gives state 5 and queues a TargetTask for id 8.
        hero.cx = 200;
        task.update();
        assertEquals(5, task.state);
        assertEquals(8, ((TargetTask) TaskQueue.instance.entries.lastElement()).targetId);
        task.update();
        task.update();
        assertEquals(100, task.targetPosition);
        assertEquals(0, positions.size());
        // no target left: it leaves
        task.state = 2;
        task.update();
        assertEquals(4, task.state);
        // resumeTime is static and is set back to 0 for later tests.
        AutoRoutineBase.resumeTime = 0;
    }

    @Test
    public void theBotStepWalksWithin22OfCharacter13ThenAsksForNpc13sMenu() throws Exception {
        GameState.mapId = 72;
        // The hero at x 240 is 23 away from 263, which is over 22, so it walks to 263,528. At 262
        // it would be 22 away and not walk.
        Char guide = character(13, 0, 50, 263, 528);
        GameState.chars.addElement(guide);
        AutoPlayer.getInstance().step();
        DataInputStream move = sent(GameService.MOVE);
        assertEquals(263, move.readShort());
        assertEquals(528, move.readShort());
        DataInputStream menu = sent(GameService.NPC_MENU);
        // The NPC menu payload is three bytes: 13, 0 and -1.
        assertEquals(13, menu.readByte());
        assertEquals(0, menu.readByte());
        assertEquals(-1, menu.readByte());
        // within 22: no walk; PK type 15 off the listed maps: nothing at all
        sent.removeAllElements();
        guide.cx = 262;
        AutoPlayer.getInstance().step();
        assertEquals(0, sent(GameService.MOVE).available());
        assertEquals(3, sent(GameService.NPC_MENU).available());
        sent.removeAllElements();
        guide.typePk = 15;
        AutoPlayer.getInstance().step();
        assertTrue(sent.isEmpty());
    }
}
