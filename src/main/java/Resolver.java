public final class Resolver extends AbstractBase {

    private void check(Holder holder) {
        // each value is aligned to a multiple of offsets[3], then scaled by offsets[1]
        holder.first =
            (Node.firstBase
                - offsets[4]
                + Arithmetic.combine((Source.firstValue
                + offsets[5])
                / offsets[3])
                * offsets[3])
                * offsets[1];
        // Unlike first, nothing is added before dividing by offsets[3], and Source.secondOffset
        // takes the place of offsets[4].
        holder.second =
            (Node.secondBase
                - Source.secondOffset
                + Arithmetic.combine(Source.secondValue
                / offsets[3])
                * offsets[3])
                * offsets[1];
        if (matches(reference, offsets[6])) {
            holder.third = Arithmetic.combine(offsets[6]);
        } else {
            holder.third = Arithmetic.combine(offsets[7]);
        }
    }

    /**
     * Strict comparison, so a value equal to order gives false.
     */
    private static boolean check(int value, int order) { return value > order; }

    private static boolean check(Object entry) { return entry == null; }

    /**
     * Zero and negative values give false.
     */
    private static boolean check(int value) { return value > 0; }

}
