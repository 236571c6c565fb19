public final class RandomLookup
{
    public static int nextRandom(int i)
    {
        return random.nextInt(i);
    }

    // Reads the table for the given index, mirroring and negating entries from the
    // first quarter of the table for indices in the later quarters.
    public static final int lookup(int i)
    {
        int i1;
        // i1 is assigned here even when isValid fails, so the later branches still test it.
        if (isValid(i1 = computeIndex(i))
                && isInRange(i1, bounds[2]))
        {
            return values[i1];
        }
        if (isAbove(i1, bounds[2])
                && isInRange(i1, bounds[5]))
        {
            return values[bounds[5] - i1];
        }
        if (isAbove(i1, bounds[5])
                && isInRange(i1, bounds[6]))
        {
            return -values[i1 - bounds[5]];
        }
        // Catches every index the branches above reject, including ones isValid rejects.
        return -values[bounds[7] - i1];
    }

}
