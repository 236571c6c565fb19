public final class Worker {

    public final void update() {
        // Nothing advances while entries is empty.
        if (isPositive(entries.size())) {
            try {
                if (isTrue(pending
                        ? 1 : 0)) {
                    switch (mode) {
                        case 0:
                            cursor += constants[9];
                            // wrap the cursor back once it runs past the table
                            if (isAtLeast(cursor,
                                    table.length)) {
                                active = constants[9]
                                        != 0;
                                cursor = (byte) constants[1];
                            }
                            current = table[cursor];
                            return;
                        case 1:
                            cursor += constants[9];
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                                active = constants[9]
                                        != 0;
                            }
                            current = table[cursor];
                            return;
                        case 2:
                            cursor += constants[9];
                            // In this mode active follows the clock, not the wrap: once switchTime
                            // is earlier than now, it is set on every update, whether or not the
                            // cursor wraps.
                            if (isNegative(compareLongs(switchTime
                                    - System.currentTimeMillis(), 0L))) {
                                active = constants[9]
                                        != 0;
                            }
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                            }
                            current = table[cursor];
                            return;
                        case 3:
                            cursor += constants[9];
                            if (isAtLeast(cursor,
                                    table.length)) {
                                cursor = (byte) constants[1];
                                // Unlike modes 0 and 1, a wrap here goes through applyFlag instead
                                // of writing active directly.
                                applyFlag(constants[9]
                                        != 0);
                            }
                            current = table[cursor];
                            return;
                        default:
                            return;
                    }
                }
                // With nothing pending, applyFlag runs only after deadline has passed; before that
                // the update does nothing.
                if (!isNegative(compareLongs(deadline
                        - System.currentTimeMillis(), 0L))) {
                    return;
                }
                applyFlag(constants[1]
                        != 0);
                return;
            } catch (Exception e) {
                "".length();
                // Any exception ends this update quietly, and fields already changed in this call
                // stay changed.
                return;
            }
        }
    }
}
