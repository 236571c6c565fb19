public final class Cipher extends BaseCipher implements CipherSpec {

    // Fills the shared table of integer constants used by the other members.
    static private void initTable() {

        // Each call allocates a new array, discarding any entries changed since the previous fill.
        table = new int[20];

        table[0] = 1000;
        table[1] = 40;
        table[2] = 0;
        table[3] = 176;
        table[4] = 10;
        table[5] = 2;
        table[6] = 50;
        table[7] = 20;
        table[8] = 1;
        table[9] = 43;
        table[10] = 3;
        table[11] = 85;
        table[12] = 13;
        table[13] = 80;
        table[14] = 5;
        table[15] = 8;
        table[16] = 160;
        table[17] = 26;
        table[18] = 35;
        table[19] = 88;
    }

    /**
     * The constructor reads table[0], so this must run before the first Cipher is created.
     */
    public static void cinitclone() {
        Cipher.initTable();
    }

    public Cipher() {

        new Record("", table[0], null);
        primary = new Engine();
        secondary = new Engine();

    }
}
