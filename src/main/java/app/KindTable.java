package app;

import app.util.CodedEntry;

/**
 * Holds an item array whose capacity is picked from the given kind.
 */
public final class KindTable {

    public CodedEntry[] items;

    static {
        // Runs before any constructor, so table is filled before kinds are matched.
        Static.regClass( 75 );
        cinitclone();
    }

    private static boolean isZero( int i ) {
        return i == 0;
    }

    private static boolean isEqual( int a, int b ) {
        return a == b;
    }

    /**
     * Kinds 0 to 3 each pick a capacity from table; any other kind leaves items null.
     */
    public KindTable( int kind ) {

        // Separate ifs, not else-ifs. The four kind values are distinct, so at most one branch
        // runs.
        if ( isZero( kind ) ) {
            items = new CodedEntry[ table[ 0 ] ];
        }

        if ( isEqual( kind , table[ 1 ]  ) ){
            items = new CodedEntry[ table[2 ] ];
        }

        if ( isEqual( kind , table[ 3 ]  ) ){
            items = new CodedEntry[ table[4 ] ];
        }

        // Kind 3 reuses table[3] as its capacity, which is 2.
        if ( isEqual( kind , table[5]  ) ){
            items = new CodedEntry[ table[3] ];
        }


    }

    private static int[] table;

    private static void initValues() {
        table = new int[6];
        table[ 0 ]= 0^61^(121^76);
        table[ 1 ]= " ".length();
        table[ 2 ]= 26^8;
        table[ 3 ]= "  ".length();
        table[ 4 ]= 179^185;
        table[5] = "   ".length();

    }

    /**
     * Until cinitclone runs again, constructing throws NullPointerException.
     */
    public static void clears() {

        table = null;
    }

    public static void cinitclone() {
        initValues();
    }
}
