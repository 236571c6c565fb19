/*
 * Stores four short values, which the constructor fills in a different order from its parameters.
 */
package app.util2;

import app.Static;

public final class ShortQuad {

    public short firstValue;
    public short secondValue;
    public short thirdValue;
    public short fourthValue;

    static {
        Static.regClass(180);
        cinitclone();
    }

    /**
     * For example, new ShortQuad(1, 2, 3, 4) gives firstValue 3, secondValue 2, thirdValue 4 and
     * fourthValue 1.
     */
    public ShortQuad(short value1, short value2, short value3, short value4) {
        fourthValue = value1;
        secondValue = value2;
        firstValue = value3;
        thirdValue = value4;
    }

    public static void cinitclone(){
    }

    public static void clears(){
    }

}
