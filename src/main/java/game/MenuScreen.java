package game;

public final class MenuScreen
        extends ScreenBase
        implements ScreenCallback {

    public final void tick() {
        // Any of these four keys flips the selection; none of them chooses a direction.
        if (!isZero(Input.keys[CONSTANTS[1]]
                ? 1 : 0)
                || !isZero(Input.keys[CONSTANTS[5]]
                ? 1 : 0)
                || !isZero(Input.keys[CONSTANTS[4]]
                ? 1 : 0)
                || isNonZero(Input.keys[CONSTANTS[31]]
                ? 1 : 0)) {
            // switch between the two entries
            int i;
            if (isZero(selection)) {
                i = CONSTANTS[6];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                i = CONSTANTS[2];
            }
            selection = i;
        }
        // Only a click inside the list area reaches the action.
        if (isNonZero(Input.mouseClicked
                ? 1 : 0)
                && isNonZero(Input.mouseIn(posX
                + CONSTANTS[15],
                posY
                + CONSTANTS[33],
                boxWidth
                - CONSTANTS[15],
                CONSTANTS[34])
                ? 1 : 0)) {
            // Selection follows the pointer only when it moved; a click without movement fires the
            // action on the current entry.
            if (isNonZero(Input.mouseMoved
                    ? 1 : 0)) {
                // entry under the pointer, by row height
                selection = (Input.mouseY
                        - (posY
                        + CONSTANTS[33]))
                        / CONSTANTS[19];
            }
            fireAction(CONSTANTS[16],
                    null);
        }
        super.tick();
        // Input.update runs after every read of Input in this tick.
        Input.update();
    }
}
