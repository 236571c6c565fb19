package app.util2;

public final class ArrayChecks extends TaskBase {

    public final void tick() {
        if (isLocked(current)) {
            TaskBase.waitingTasks.addElement(this);
            return;
        }
        try {
            // Only ticks where tickCount modulo numbers[0] equals numbers[3] do any work.
            if (!matches(GameState.tickCount
                    % numbers[0],
                    numbers[3])) {
                return;
            }
            current.status = (byte) numbers[8];
            current.timer = (short) numbers[8];
            int i = numbers[1];
            while (lessThan(i,
                    entries.size())) {
                Entry entry;
                (entry = (Entry) entries.elementAt(i)).timer = (short) numbers[8];
                entry.status = (byte) numbers[8];
                i++;
                "".length();
                if (-(0x4d ^ 0x49) >= 0) {
                    return;
                }
            }
            if (isTrue(enabled
                    ? 1 : 0)
                    && isTrue(active
                    ? 1 : 0)
                    && greaterThan(entries.size(),
                    numbers[3])
                    && atLeast(abs(System.currentTimeMillis()
                    / 10L
                    - lastTime,
                    30L))) {
                lastTime = System.currentTimeMillis()
                        / 10L;
                current = (Entry) entries.elementAt(numbers[1]);
                entries.removeElementAt(numbers[1]);
            }
            process(entries,
                    current,
                    enabled);
            if (greaterThan(elapsedTicks,
                    numbers[14])) {
                state = numbers[5];
                TaskBase.activeTasks.removeElement(this);
                "".length();
            }
            elapsedTicks += numbers[3];
            return;
        } catch (Exception e) {
            Exception caught = e;
            e.printStackTrace();
            return;
        }
    }

    /**
     * After this, any tick throws inside the try and is only printed.
     */
    public static void clears() {
        numbers = null;
    }
}
