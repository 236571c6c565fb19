/*
 * Abstract handler base whose four shared static Slot fields are filled with new instances during
 * class initialization by cinitclone, and set to null by clears.
 */
package core;

import app.Static;

abstract public class SlotHolder {

    public static Slot slotOne;
    public static Slot slotTwo;
    public static Slot slotThree;
    public static Slot slotFour;

    static {
        Static.regClass(65);
        cinitclone();
    }

    public abstract void handle(Payload slot);

    public abstract void release();

    public static void cinitclone() {
        slotFour = new Slot();
        slotTwo = new Slot();
        slotThree = new Slot();
        slotOne = new Slot();
    }

    /**
     * After this runs, each slot field reads null until cinitclone is called again, so code that
     * reads them meanwhile must expect null.
     */
    public static void clears() {
        slotOne = null;
        slotTwo = null;
        slotThree = null;
        slotFour = null;
    }
}
