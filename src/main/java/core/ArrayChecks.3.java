package core;

public final class ArrayChecks implements Component {

    public final void validate() {
        if (isNonZero(speed)
                && isSet(moving
                ? 1 : 0)) {
            // advance the position and keep it within [0, maxPosition]
            if (isNegative(position += speed
                    / numbers[19])) {
                position = numbers[0];
                "".length();
                if (-" ".length() >= (0x2d ^ 0x67 ^ (0x69 ^ 0x27))) {
                    return;
                }
            } else if (exceeds(position,
                    maxPosition)) {
                position = maxPosition;
                "".length();
                if ("  ".length() >= (0xae ^ 0x92 ^ (0x20 ^ 0x18))) {
                    return;
                }
            } else {
                // Only an unclamped move records lastPosition, so after clamping the block below
                // keeps easing lastPosition toward the clamped value.
                lastPosition = position;
            }
            speed = speed
                    * numbers[22]
                    / numbers[17];
            if (atLeast(speed,
                    numbers[19])
                    && exceeds(speed,
                    numbers[23])) {
                speed = numbers[0];
            }
        }
        if (differs(lastPosition,
                position)
                && isSet(moving
                ? 1 : 0)) {
            delta = position
                    - lastPosition
                    << numbers[6];
            accumulator += delta;
            // accumulator carries the low bits lost by the right shift, so small differences still
            // add up over later calls instead of being dropped.
            lastPosition += accumulator
                    >> numbers[9];
            accumulator &= numbers[24];
        }
        if (exceeds(current,
                target)) {
            int index;
            if (isZero(index = current
                    - target
                    >> numbers[2])) {
                // A gap too small to survive the shift would give a step of zero; numbers[2] keeps
                // current moving toward target.
                index = numbers[2];
            }
            current -= index;
        }
        if (isNonZero(decay)
                && isNegative(decay >>= numbers[2])) {
            decay = numbers[0];
        }
        if (isPositive(timer)) {
            timer -= numbers[2];
            SharedState.active = numbers[0]
                    != 0;
            if (isSet(timer)) {
                pending = numbers[0]
                        != 0;
                Entry entry;
                // The index is checked before elementAt, which throws on an out-of-range index.
                if (isValidIndex(selectedIndex)
                        && isNotNull(entry = (Entry) entries.elementAt(selectedIndex))) {
                    entry.update();
                }
            }
        }
    }
}
