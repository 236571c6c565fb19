package bot;

import app.util.AutoController;
import app.util.Settings;
import app.util2.Screen;
import game.GameService;
import game.Hero;

public class QuestRoutine extends AutoRoutineBase {
    /** The numbers the tick reads by index (the base's). */
    private static final int[] CONSTANTS = NUMBERS;

    public final void update() {
        Hero state = Hero.getMine();
        // Done check passed as 1 or 0; when set, stop before any codes are read.
        if (checkFlag(isDone(state)
                ? 1 : 0)) {
            GameService.showMessage("Xong!");
            AutoController.stop();
            return;
        }
        byte first = GameService.questNpc();
        byte second = GameService.targetNpc();
        // Rereads the session rather than using state; while active, only the running flag is set.
        if (isBlocked(Hero.getMine().status)) {
            AutoRoutineBase.setEnabled(CONSTANTS[2]
                    != 0);
            return;
        }
        if (hasNoRoute(state.route)) {
            // A first code already tried at the last index is performed instead of sending second.
            if (equalsCode(Settings.target,
                    first)) {
                super.perform(first,
                        CONSTANTS[16],
                        CONSTANTS[7],
                        CONSTANTS[7]);
                return;
            }
            GameService.send(second,
                    CONSTANTS[2],
                    CONSTANTS[2]);
            GameService.getInstance()
                    .request(second,
                    CONSTANTS[2]);
            Screen.refresh();
            // Reset only after second is sent, applied and the UI refreshed.
            mode = CONSTANTS[7];
            return;
        }
        if (isAt(state.route.current,
                state.route.steps.length
                - CONSTANTS[1])) {
            if (equalsCode(Settings.target,
                    first)) {
                super.perform(first,
                        CONSTANTS[16],
                        CONSTANTS[7],
                        CONSTANTS[7]);
                return;
            }
            GameService.send(second,
                    CONSTANTS[2],
                    CONSTANTS[2]);
            GameService.getInstance()
                    .request(second,
                    CONSTANTS[2]);
            Screen.refresh();
            mode = CONSTANTS[7];
            return;
        }
        // Reached only when no branch above returned.
        proceed(state,
                first, second);
    }
}
