package bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.Texts;
import app.util.AutoController;
import app.util.AutoTask10;
import app.util.ChannelList;
import app.util.HandInQuest;
import app.util.Session;
import app.util.Settings;
import app.util2.Emulator;
import game.GameState;
import game.Hero;
import game.Route;

/** The bot tick, run as the controller runs the picked task. */
public class AutoRoutineTest {
    /**
     * The shared hero; start() resets every field on it that these tasks read.
     */
    private final Hero hero = Hero.getMine();

    @Before
    public void start() throws Exception {
        Emulator.start();
        // nothing sent comes back to change the state under the test
        Session.getInstance().close();
        AutoController.task = null;
        AutoRoutineBase.setEnabled(true);
        hero.status = 0;
        hero.route = null;
        // In these tests Settings.target -1 stands for no NPC menu open and 3 for the quest NPC's
        // menu, matching questNpc and targetNpc.
        GameState.questNpc = 3;
        GameState.targetNpc = 3;
        Settings.target = -1;
    }

    private static String lastLine() {
        // The newest line in the channel named by Texts.mainTexts[0].
        return String.valueOf(ChannelList.getInstance().find(Texts.mainTexts[0]).items.lastElement());
    }

    @Test
    public void aDoneQuestShowsXongAndStopsTheTask() {
        // At level 4 the task keeps running; at level 5 the controller drops it and posts "Xong!".
        hero.level = 4;
        HandInQuest task = new HandInQuest();
        AutoController.task = task;
        AutoController.update();
        assertSame(task, AutoController.task);
        hero.level = 5;
        AutoController.update();
        assertNull(AutoController.task);
        assertEquals("c0Xong!", lastLine());
    }

    @Test
    public void aTaskPickedWhileThePlayerRestsRunsOnceThePlayerIsReady() {
        hero.level = 1;
        // Status 1 means resting: the update turns the routine off and sets mode -1, and while
        // resting the open menu in Settings.target is left alone.
        hero.status = 1;
        AutoTask10 task = new AutoTask10();
        AutoController.task = task;
        AutoController.update();
        assertFalse(AutoRoutineBase.enabled);
        assertEquals(-1, task.mode);
        Settings.target = 3;
        AutoController.update();
        assertEquals(3, Settings.target);
        // ready: the next frame ticks it, and its perform leaves the open menu
        hero.status = 0;
        AutoController.update();
        assertTrue(AutoRoutineBase.enabled);
        assertSame(task, AutoController.task);
        assertEquals(-2, task.mode);
        assertEquals(-1, Settings.target);
    }

    @Test
    public void withoutAQuestTheQuestNpcIsAskedThenLeft() {
        hero.level = 1;
        AutoTask10 task = new AutoTask10();
        task.mode = 6;
        // no route: the quest NPC's menu is not open, so it is asked for
        task.update();
        assertEquals(-1, task.mode);
        // its menu is open: perform leaves it
        Settings.target = 3;
        task.update();
        assertEquals(-2, task.mode);
        assertEquals(-1, Settings.target);
    }

    @Test
    public void atTheLastStepTheQuestIsReturnedElseTheStepIsTaken() {
        hero.level = 1;
        AutoTask10 task = new AutoTask10();
        hero.route = new Route();
        // Step 17 is not the quest NPC, so mode stays 6; at the last step, aimed at NPC 3, the
        // quest is returned and mode becomes -1.
        hero.route.steps = new int[] {17, 3};
        hero.route.current = 0;
        GameState.targetNpc = 17;
        task.mode = 6;
        task.update();
        // a step: neither branch of the quest NPC
        assertEquals(6, task.mode);
        hero.route.current = 1;
        GameState.targetNpc = 3;
        task.update();
        assertEquals(-1, task.mode);
        assertTrue(AutoRoutineBase.enabled);
    }
}
