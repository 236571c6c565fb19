public final class ByteTables {

    // Fills the byte table and the two int tables from the shared lookup values.
    public static void cinitclone() {
        // Every size and index below comes from LOOKUP, so this call has to come first; it is read
        // only after prepareTables returns.
        prepareTables();
        // Each index written must be below LOOKUP[11], or the store throws
        // ArrayIndexOutOfBoundsException. Slots never written stay 0, and a repeated index keeps
        // the last value.
        byte[] bytes = new byte[LOOKUP[11]];
        // The cast keeps only the low 8 bits, so a value above 127 is stored as a negative byte.
        bytes[LOOKUP[0]]  = (byte)LOOKUP[0];
        bytes[LOOKUP[9]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[5]]  = (byte)LOOKUP[5];
        bytes[LOOKUP[3]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[1]]  = (byte)LOOKUP[0];
        bytes[LOOKUP[6]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[12]] = (byte)LOOKUP[5];
        bytes[LOOKUP[13]] = (byte)LOOKUP[9];
        bytes[LOOKUP[14]] = (byte)LOOKUP[0];
        bytes[LOOKUP[15]] = (byte)LOOKUP[9];
        bytes[LOOKUP[16]] = (byte)LOOKUP[5];
        bytes[LOOKUP[17]] = (byte)LOOKUP[9];
        bytes[LOOKUP[18]] = (byte)LOOKUP[0];
        bytes[LOOKUP[19]] = (byte)LOOKUP[9];
        bytes[LOOKUP[20]] = (byte)LOOKUP[5];
        bytes[LOOKUP[8]]  = (byte)LOOKUP[9];
        bytes[LOOKUP[10]] = (byte)LOOKUP[0];
        bytes[LOOKUP[21]] = (byte)LOOKUP[9];
        bytes[LOOKUP[22]] = (byte)LOOKUP[5];
        bytes[LOOKUP[23]] = (byte)LOOKUP[9];
        bytes[LOOKUP[24]] = (byte)LOOKUP[0];
        bytes[LOOKUP[25]] = (byte)LOOKUP[9];
        bytes[LOOKUP[26]] = (byte)LOOKUP[5];
        bytes[LOOKUP[27]] = (byte)LOOKUP[9];
        bytes[LOOKUP[28]] = (byte)LOOKUP[0];
        // The field is assigned only after every write to the array is done.
        cachedBytes = bytes;
        // These indices must stay below LOOKUP[22].
        int[] ints = new int[LOOKUP[22]];
        ints[LOOKUP[0]]  = LOOKUP[0];
        ints[LOOKUP[9]]  = LOOKUP[8];
        ints[LOOKUP[5]]  = LOOKUP[29];
        ints[LOOKUP[3]]  = LOOKUP[30];
        ints[LOOKUP[1]]  = LOOKUP[31];
        ints[LOOKUP[6]]  = LOOKUP[32];
        ints[LOOKUP[12]] = LOOKUP[33];
        ints[LOOKUP[13]] = LOOKUP[34];
        ints[LOOKUP[14]] = LOOKUP[35];
        ints[LOOKUP[15]] = LOOKUP[36];
        ints[LOOKUP[16]] = LOOKUP[37];
        ints[LOOKUP[17]] = LOOKUP[38];
        ints[LOOKUP[18]] = LOOKUP[39];
        ints[LOOKUP[19]] = LOOKUP[40];
        ints[LOOKUP[20]] = LOOKUP[41];
        ints[LOOKUP[8]]  = LOOKUP[42];
        ints[LOOKUP[10]] = LOOKUP[43];
        ints[LOOKUP[21]] = LOOKUP[44];
        cachedInts = ints;
        // These indices must stay below LOOKUP[10].
        int[] ints2 = new int[LOOKUP[10]];
        ints2[LOOKUP[0]]  = LOOKUP[0];
        ints2[LOOKUP[9]]  = LOOKUP[0];
        ints2[LOOKUP[5]]  = LOOKUP[0];
        ints2[LOOKUP[3]]  = LOOKUP[13];
        ints2[LOOKUP[1]]  = LOOKUP[12];
        ints2[LOOKUP[6]]  = LOOKUP[12];
        ints2[LOOKUP[12]] = LOOKUP[12];
        ints2[LOOKUP[13]] = LOOKUP[5];
        ints2[LOOKUP[14]] = LOOKUP[5];
        ints2[LOOKUP[15]] = LOOKUP[3];
        ints2[LOOKUP[16]] = LOOKUP[3];
        ints2[LOOKUP[17]] = LOOKUP[1];
        ints2[LOOKUP[18]] = LOOKUP[6];
        ints2[LOOKUP[19]] = LOOKUP[6];
        ints2[LOOKUP[20]] = LOOKUP[6];
        ints2[LOOKUP[8]]  = LOOKUP[9];
        cachedInts1 = ints2;
    }

}
