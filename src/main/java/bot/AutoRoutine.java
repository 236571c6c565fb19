/*
 * Runs one automated tick for the local hero. It stops the controller once the hero is done and
 * returns early while the hero's status is blocked. When the hero has no route, or the route's
 * current step is at the checked end position, it either calls the base perform with the primary
 * NPC code when it matches Settings.target, or sends and requests the secondary code, refreshes
 * the screen and resets mode. Otherwise it passes both codes to proceed.
 */
package bot;

import app.util.AutoController;
import app.util.Settings;
import app.util2.Screen;
import game.GameService;
import game.Hero;

public class AutoRoutine extends AutoRoutineBase {

    public AutoRoutine() {
    }

    public AutoRoutine(int mode) {
        super(mode);
    }

    public final void update() {
        Hero player = Hero.getMine();
        // isDone becomes 1 or 0 for checkFlag; a pass stops the controller and ends this tick
        // before any NPC code is read.
        if (checkFlag(isDone(player) ? 1 : 0)) {
            GameService.showMessage("Xong!");
            AutoController.stop();
            return;
        }
        byte primary = GameService.questNpc();
        byte secondary = GameService.targetNpc();
        if (isBlocked(Hero.getMine().status)) {
            // Returning here keeps every route step from running while the status is blocked.
            AutoRoutineBase.setEnabled(NUMBERS[2] != 0);
            return;
        }
        if (hasNoRoute(player.route)) {
            if (equalsCode(Settings.target, primary)) {
                super.perform(primary,
                        NUMBERS[16],
                        NUMBERS[7],
                        NUMBERS[7]);
                return;
            }
            GameService.send(secondary,
                    NUMBERS[2],
                    NUMBERS[2]);
            GameService.getInstance()
                    .request(secondary,
                    NUMBERS[2]);
            Screen.refresh();
            // mode is set only after the send, request and refresh, so the next update sees the
            // new value.
            mode = NUMBERS[7];
            return;
        }
        // Same handling once the route's current step is at its end
        if (isAt(player.route.current,
                player.route.steps.length
                - NUMBERS[1])) {
            if (equalsCode(Settings.target,
                    primary)) {
                super.perform(primary,
                        NUMBERS[16],
                        NUMBERS[7],
                        NUMBERS[7]);
                return;
            }
            GameService.send(secondary,
                    NUMBERS[2],
                    NUMBERS[2]);
            GameService.getInstance()
                    .request(secondary,
                    NUMBERS[2]);
            Screen.refresh();
            mode = NUMBERS[7];
            return;
        }
        // Reached only when a route exists and its current step is not at the checked end
        // position.
        proceed(player,
                primary, secondary);
    }
}
