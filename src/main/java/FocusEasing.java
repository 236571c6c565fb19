/**
 * Eases a current position toward a target taken from the context's primary or secondary element,
 * one step per call, and keeps per-axis step and accumulator fields between calls. process picks
 * the target, chooses a shift from the distance and advances each axis. It returns early while
 * ticks remain and the position is still outside the element's box. Otherwise it zeroes the
 * movement fields, clears the pending element and updates the context, then runs the context's
 * pending work if the context reports any.
 */
public final class FocusEasing {

    // Eases the current position toward the centre of the focused element in fixed-point steps,
    // then clears the movement state once the position has settled inside the element.
    public final void process() {
        // Only a present primary with no secondary skips straight to the reset below; every other
        // combination, including both elements absent, runs the easing step.
        if (!isPresent(context.primaryElement)
                || isPresent(context.secondaryElement)) {
            // The primary wins when both exist. The target is the element's x and its y minus a
            // share of its height; with neither element present the previous target is reused.
            if (isPresent(context.primaryElement)) {
                targetX = context.primaryElement.x;
                targetY = context.primaryElement.y
                        - context.primaryElement.height
                        / CONSTANTS[1];
                "".length();
                if (((0x43 ^ 0x7a ^ (0xd2 ^ 0x89)) & (0x2a ^ 0x53 ^ (0x93 ^ 0x88) ^ -" ".length())) > 0) {
                    return;
                }
            } else if (isPresent(context.secondaryElement)) {
                targetX = context.secondaryElement.x;
                targetY = context.secondaryElement.y
                        - context.secondaryElement.height
                        / CONSTANTS[1];
            }
            int dx = targetX
                    - currentX;
            int dy = targetY
                    - currentY;
            // The band is chosen from the signed sum dx + dy, so opposite offsets cancel: dx 30
            // and dy -30 sum to 0 and are treated like a tiny distance.
            int shift = CONSTANTS[1];
            if (isLessThan(dx
                    + dy,
                    CONSTANTS[2])) {
                shift = CONSTANTS[3];
                "".length();
                if (-"   ".length() > 0) {
                    return;
                }
            } else if (isLessThan(dx
                    + dy,
                    CONSTANTS[4])) {
                shift = CONSTANTS[5];
            }
            if (notEqual(currentX,
                    targetX)) {
                // Offsets that fall between the thresholds on either side of zero snap straight to
                // the target instead of being stepped.
                if (isPositive(dx)
                        && isLessThan(dx,
                        CONSTANTS[6])) {
                    currentX = targetX;
                    "".length();
                    if (-(129 + 92 - 183 + 92 ^ 18 + 132 - 99 + 84) >= 0) {
                        return;
                    }
                } else if (isNegative(dx)
                        && isGreaterThan(dx,
                        CONSTANTS[7])) {
                    currentX = targetX;
                    "".length();
                    if ((49 + 103 - 24 + 37 ^ 133 + 159 - 269 + 138) <= -" ".length()) {
                        return;
                    }
                } else {
                    // Fixed-point step: the offset is shifted left and added to the accumulator,
                    // and the accumulator shifted right by the chosen shift is added to the
                    // position. The accumulator is then masked, and whatever bits the mask keeps
                    // carry into the next call.
                    stepX = targetX
                            - currentX
                            << CONSTANTS[5];
                    accumulatorX += stepX;
                    currentX += accumulatorX
                            >> shift;
                    accumulatorX &= CONSTANTS[8];
                }
            }
            // The vertical axis uses the same snap-or-accumulate rules with its own step and
            // accumulator.
            if (notEqual(currentY,
                    targetY)) {
                if (isPositive(dy)
                        && isLessThan(dy,
                        CONSTANTS[6])) {
                    currentY = targetY;
                    "".length();
                    if ("   ".length() < -" ".length()) {
                        return;
                    }
                } else if (isNegative(dy)
                        && isGreaterThan(dy,
                        CONSTANTS[7])) {
                    currentY = targetY;
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    stepY = targetY
                            - currentY
                            << CONSTANTS[5];
                    accumulatorY += stepY;
                    currentY += accumulatorY
                            >> shift;
                    accumulatorY &= CONSTANTS[8];
                }
            }
            // Bounds of the same element that set the target, centred on the target. With no
            // element they all keep the initial value.
            int left = CONSTANTS[0];
            int top = CONSTANTS[0];
            int right = CONSTANTS[0];
            int bottom = CONSTANTS[0];
            if (isPresent(context.primaryElement)) {
                left = targetX
                        - context.primaryElement.width
                        / CONSTANTS[1];
                right = targetX
                        + context.primaryElement.width
                        / CONSTANTS[1];
                top = targetY
                        - context.primaryElement.height
                        / CONSTANTS[1];
                bottom = targetY
                        + context.primaryElement.height
                        / CONSTANTS[1];
                "".length();
                if ("   ".length()
                        < ((0x38 ^ 0x59 ^ (0x75 ^ 0x1e)) & (192 + 176 - 179 + 12 ^ 53 + 39 - 14 + 117 ^ -" ".length()))) {
                    return;
                }
            } else if (isPresent(context.secondaryElement)) {
                left = targetX
                        - context.secondaryElement.width
                        / CONSTANTS[1];
                right = targetX
                        + context.secondaryElement.width
                        / CONSTANTS[1];
                top = targetY
                        - context.secondaryElement.height
                        / CONSTANTS[1];
                bottom = targetY
                        + context.secondaryElement.height
                        / CONSTANTS[1];
            }
            // The tick count only decreases while positive. Once it is zero, the bounds test below
            // no longer keeps the ease running, so an ease that never enters the box still ends.
            if (isPositive(remainingTicks)) {
                remainingTicks -= CONSTANTS[9];
            }
            // Keep moving while ticks remain and the position is still outside the element's bounds.
            if (isNonZero(remainingTicks)
                    && (!isAtLeast(currentX,
                    left)
                    || !isAtMost(currentX,
                    right)
                    || !isAtLeast(currentY,
                    top)
                    || isGreaterThan(currentY,
                    bottom))) {
                return;
            }
        }
        // Reached when the position settles, when ticks run out, or when the branch above is
        // skipped. Every easing field is reset so the next ease starts without a stale
        // accumulator; remainingTicks is not reset here.
        FocusEasing target = this;
        context.pendingElement = null;
        int initialValue = CONSTANTS[0];
        target.accumulatorY = initialValue;
        target.accumulatorX = initialValue;
        target.stepY = initialValue;
        target.stepX = initialValue;
        target.targetY = initialValue;
        target.targetX = initialValue;
        target.currentY = initialValue;
        target.currentX = initialValue;
        // update runs after the fields are cleared, so it sees the reset state. runPending runs
        // only if the context reports pending work after that update.
        target.context.update();
        if (isNonZero(target.context.pending
                ? 1 : 0)) {
            target.context.runPending();
        }
    }
}
