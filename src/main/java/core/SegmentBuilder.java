package core;

public final class SegmentBuilder extends BaseBuilder
{
    public SegmentBuilder(final byte op, int bitSize) {
        this.count = constants[0];
        this.elements = new ElementVector();
        this.op = op;
        this.count = bitSize;
        // For op 1 the loop below runs constants[1] times instead of the passed bitSize, while
        // count keeps the passed value. Case 1 has no break and falls into default.
        switch (op) {
            case 1: {
                bitSize = constants[1];
                // The segment is created only when absent and reused afterwards.
                if (isNull(firstSegment)) {
                    firstSegment = new Segment(firstSource, constants[2], constants[1]);
                }
            }
            default: {
                "".length();
                if (" ".length() > "  ".length()) {
                    throw null;
                }
                break;
            }
            case 3: {
                if (isNull(secondSegment)) {
                    secondSegment = new Segment(secondSource, constants[3], constants[3]);
                }
                break;
            }
        }
        // Fill the element list with new elements placed on a grid around the view
        int segment = constants[0];
        while (lessThan(segment, bitSize)) {
            // Positions snap to a grid of constants[3]-sized cells offset from the view, then
            // scale by constants[1].
            final Element segment2 = new Element((View.offsetX - constants[4] + Util.random((Display.width + constants[5]) / constants[3]) * constants[3]) * constants[1],
                    (View.offsetY - constants[4] + Util.random(Display.height / constants[3]) * constants[3]) * constants[1]);
            if (matches(op, constants[6])) {
                segment2.level = Util.random(constants[6]);
                "".length();
                if ("   ".length() == 0) {
                    throw null;
                }
            }
            else {
                segment2.level = Util.random(constants[7]);
            }
            segment2.limit = constants[2] + (Util.random(constants[6]) << constants[8]);
            segment2.rate = Util.randomBetween(constants[9], constants[10]);
            // Start position is always below limit.
            segment2.position = Util.random(segment2.limit);
            elements.addElement(segment2);
            segment++;
            "".length();
            if ("   ".length() < -" ".length()) {
                throw null;
            }
        }
    }
}
