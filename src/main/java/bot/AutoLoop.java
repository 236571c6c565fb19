package bot;

import java.util.Random;

import app.Static;
import app.util.AutoController;
import game.GameService;
import game.GameState;
import util.AutoPlayer;

public final class AutoLoop implements Runnable 
{
    //////////////
    //  STATIC  //
    //////////////
    
    public static int count;
    
    private int lastStep;
    
    private static int[] table;

    public static long delayMillis;

    static
    {
        Static.regClass(164);
        initStatics();
    }
    
    public final void run() 
    {
        // Automation only starts on the map whose id is table[0]; anywhere else the two messages
        // are shown and no step runs.
        if ( notEqual( GameState.mapId, table[0] ) )
        {
            GameService.showMessage("\u0110\u1ee9ng \u1edf Okaza \u0111\u1ec3 auto");
            GameService.showMessage("0");
            return;
        }
        int i = table[1];
        GameService.send(table[2], table[1], table[1]);
        
        while(true){
            i++;
            AutoPlayer.getInstance().step();
            AutoController.update();
            try {
                Thread.sleep(delayMillis);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // The check comes after a step, so at least one step always runs. With i starting at
            // 0, lastStep = 3 gives four steps; any lastStep of 0 or below gives exactly one.
            if( greaterThan( i, lastStep ) ){ // stop once the step limit is exceeded
                break;
            }

        }
        
    }
    
    ///////////////////
    //  CONSTRUCTOR  //
    ///////////////////
    
    AutoLoop( int lastStep )
    {
        this.lastStep = lastStep;
    }
    
    /////////////
    //  TOOLS  //
    /////////////
    
    private static boolean notEqual( int i , int i2 )
    {
        return ( i != i2 );
    }

    private static boolean greaterThan(int paramA, int paramB) {
        return paramA > paramB;
    }

    /////////////////
    //    TABLE    //
    /////////////////
    
    private static void initTable()
    {
        table = new int[ 3 ];
        table[ 0 ] = 0xB1 ^ 0xA0 ^ ( 0x78 ^ 0x21 ); // == 72
        table[ 1 ] = ( 74 + 56 - -90 + 5 ^ 24 + 47 - -48 + 77 ) & ( 21 + 26 - 14 + 134 ^ 43 + 82 - 85 + 90 ^ -1 ); // == 0
        table[ 2 ] = 0x4B ^ 0x55; // == 30
    }
    
    public static void initStatics()
    {
        initTable();
        delayMillis = 10L;
        new Random();
    }

    public static void clears()
    {
        count = 0;
        // After this, run() fails on table until initStatics() runs again.
        table = null;
        delayMillis = 0L;
    }
}
