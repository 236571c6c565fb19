/*
 * Holds four public int fields; loading the class registers it through Static.regClass before
 * running an empty init hook.
 */
package b;

import app.Static;

public final class Stats
{

    public int total;
    public int count;
    public int offset;
    public int limit;

    static 
    {
        Static.regClass(35);
        cinitclone();
    }



public static void cinitclone()
{

}

public static void clears()
{

}

}
