public class ChunkProcessor extends BaseTask {

    public final void process() {
        Session state = Session.current();
        // Done check passed as 1 or 0; when set, stop before any codes are read.
        if (checkFlag(isDone(state)
                ? 1 : 0)) {
            Actions.showText("Xong!");
            Controller.stop();
            return;
        }
        byte first = Actions.firstCode();
        byte second = Actions.secondCode();
        // Rereads the session rather than using state; while active, only the running flag is set.
        if (isActive(Session.current().status)) {
            BaseTask.setRunning(CONSTANTS[2]
                    != 0);
            return;
        }
        if (hasTarget(state.target)) {
            // A first code already tried at the last index is performed instead of sending second.
            if (wasTried(Tracker.lastIndex,
                    first)) {
                super.perform(first,
                        CONSTANTS[16],
                        CONSTANTS[7],
                        CONSTANTS[7]);
                return;
            }
            Actions.send(second,
                    CONSTANTS[2],
                    CONSTANTS[2]);
            Manager.getInstance()
                    .apply(second,
                    CONSTANTS[2]);
            Ui.refresh();
            // Reset only after second is sent, applied and the UI refreshed.
            pendingIndex = CONSTANTS[7];
            return;
        }
        if (inRange(state.target.value,
                state.target.entries.length
                - CONSTANTS[1])) {
            if (wasTried(Tracker.lastIndex,
                    first)) {
                super.perform(first,
                        CONSTANTS[16],
                        CONSTANTS[7],
                        CONSTANTS[7]);
                return;
            }
            Actions.send(second,
                    CONSTANTS[2],
                    CONSTANTS[2]);
            Manager.getInstance()
                    .apply(second,
                    CONSTANTS[2]);
            Ui.refresh();
            pendingIndex = CONSTANTS[7];
            return;
        }
        // Reached only when no branch above returned.
        handle(state,
                first, second);
    }
}
