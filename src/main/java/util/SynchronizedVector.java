/*
 * A Vector whose add, insert, read and remove methods are declared synchronized and pass straight
 * to Vector, so each call holds this instance's monitor; cinitclone and clears do nothing.
 */
package util;

import app.Static;

import java.util.Vector;

public final class SynchronizedVector extends Vector
{
    static
    {
        Static.regClass(88);
        cinitclone();
    }

    public static void cinitclone()
    {
    }

    public static void clears()
    {
    }

    public final synchronized void removeAllElements()
    {
        super.removeAllElements();
    }

    /**
     * Removes the first element equal to obj and reports whether one was found.
     */
    public final synchronized boolean removeElement(Object obj)
    {
        return super.removeElement(obj);
    }

    public final synchronized void removeElementAt(int index)
    {
        super.removeElementAt(index);
    }

    public final synchronized void addElement(Object obj)
    {
        super.addElement(obj);
    }

    public final synchronized Object elementAt(int index)
    {
        return super.elementAt(index);
    }

    public final synchronized void insertElementAt(Object obj, int index)
    {
        super.insertElementAt(obj, index);
    }
}
