package core;

public final class ArrayBounds extends ArrayBoundsBase {

    private void updatePosition(Layout layout) {
        // Offsets the anchor position, snaps it to steps of params[3] and scales it by params[1].
        layout.left = (Origin.x
                - params[4]
                + MathUtil.floor((Anchor.x
                + params[5])
                / params[3])
                * params[3])
                * params[1];
        // Unlike left, top subtracts Anchor.offsetY and snaps Anchor.y with no added offset; with
        // params[3] = 10, Anchor.y 27 snaps to 20.
        layout.top = (Origin.y
                - Anchor.offsetY
                + MathUtil.floor(Anchor.y
                / params[3])
                * params[3])
                * params[1];
        // Size is floor(params[6]) when exceedsThreshold passes for baseX, otherwise
        // floor(params[7]).
        if (exceedsThreshold(baseX,
                params[6])) {
            layout.size = MathUtil.floor(params[6]);
            return;
        }
        layout.size = MathUtil.floor(params[7]);
    }

    private static boolean greaterThan(int i,
            int i1) {
        return i > i1;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    private static boolean isPositive(int i) {
        return i > 0;
    }
}
