package app.util2;

public final class ArrayChecks
{

    /**
     * Moves the position along the active axis by the current velocity, clamps it to its bounds,
     * decays the velocity and eases the rendered values toward their targets in fixed point.
     */
    public final void checkArrays()
    {
        if (isNonZero(velocity)
                && isZero(dragging
                ? 1 : 0)) {
            if (isNonZero(vertical
                    ? 1 : 0)) {
                scrollY += velocity
                        / constants[10];
                if (isNegative(scrollY)) {
                    scrollY = constants[2];
                    "".length();
                    if ((5 ^ 0x36 ^ (0xb7 ^ 0x80)) < ((106 + 103 - 191 + 130 ^ 150 + 151 - 268 + 122)
                            & (117 + 57 - 149 + 114 ^ 121 + 65 - 110 + 56 ^ -" ".length()))) {
                        return;
                    }
                } else if (isGreater(scrollY,
                        maxScrollY)) {
                    scrollY = maxScrollY;
                    "".length();
                    if (" ".length() <= 0) {
                        return;
                    }
                } else {
                    // Render follows scroll directly only when in bounds; after clamping it is
                    // eased below instead.
                    renderY = scrollY;
                    "".length();
                    if (((0x76 ^ 0x72) & ~(0x73 ^ 0x77)) != 0) {
                        return;
                    }
                }
            } else {
                scrollX += velocity
                        / constants[10];
                if (isNegative(scrollX)) {
                    scrollX = constants[2];
                    "".length();
                    if ("  ".length() == 0) {
                        return;
                    }
                } else if (isGreater(scrollX,
                        maxScrollX)) {
                    scrollX = maxScrollX;
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    renderX = scrollX;
                }
            }
            velocity = velocity
                    * constants[11]
                    / constants[8];
            // A velocity between constants[12] and constants[10] is set to constants[2], so small
            // leftovers stop.
            if (isLess(velocity,
                    constants[10])
                    && isGreater(velocity,
                    constants[12])) {
                velocity = constants[2];
            }
        }
        // Easing is skipped while dragging.
        if (differs(renderX,
                scrollX)
                && isZero(dragging
                ? 1 : 0)) {
            // The gap is shifted up by constants[6] and added to the carried remainder, so gaps
            // too small to move a whole unit still build up over frames.
            deltaX = scrollX
                    - renderX
                    << constants[6];
            remainderX += deltaX;
            renderX += remainderX
                    >> constants[13];
            // Only the bits kept by constants[14] carry over after the shifted part is applied to
            // renderX.
            remainderX &= constants[14];
        }
        if (differs(renderY,
                scrollY)
                && isZero(dragging
                ? 1 : 0)) {
            deltaY = scrollY
                    - renderY
                    << constants[6];
            remainderY += deltaY;
            renderY += remainderY
                    >> constants[13];
            // The remainder masked by constants[14] carries over to the next call.
            remainderY &= constants[14];
        }
    }
}
