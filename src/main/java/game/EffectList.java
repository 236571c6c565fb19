package game;

import app.Static;
import app.util.SyncVector;
import app.util2.ScaledGraphics;

/**
 * A container to sweep over elements in a list and operate on each element.
 * The effects attached to an actor (DataSkillEff each): paintBottom draws them under the
 * actor, paintTop over it, and update moves them on a frame and drops those played.
 */
public class EffectList {

    /**
     * Entries are DataSkillEff or null, and all three loops skip the null ones.
     */
    public SyncVector items = new SyncVector();
    private final static int INDEX_START=0;
    private static final int MORE = 1;
    private static final int ALL = 0; // indexes for arrays
    /**
     * Always 1, the length of a one-character string; update compares the mode flag
     * against it.
     */
    private static final int NULL_SENT=" ".length();

    /**
     * Draws the top layer of every element in turn.
     * &param g The graphics passed to each element
     * &param x Passed on to each element unchanged
     * &param y The base y passed to each element
     * &param lastNonMatch Added, with a fixed step, for matching elements
     */
    public final void paintTop(final ScaledGraphics g, final int x, int y, int lastNonMatch){
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff element;
            if (null != (element = (DataSkillEff) items.elementAt(a))) {
                // Starts from y again for each element, so one match's extra length never
                // carries into the next element.
                int totalLength = y;
                if (element.atFeet) {
                    // state[MORE] is 4 after initialisation, so y 10 and lastNonMatch 3
                    // give 17 for a matching element, while other elements get 10.
                    totalLength += lastNonMatch + state[MORE];
                }
                element.paintTopEff(g, x, totalLength);
            }
        }
    }
    
    // end of paintTop
    
    /**
     * Advances every element and removes the finished ones; clears the
     * whole list for two particular combinations of the arguments.
     * &param forward The mode flag
     * &param segment The segment number
     */
    public final void update(final byte forward, final int segment){
        // The size is read again on each pass because removals in the loop shrink the list.
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff item;
            if (null != (item = (DataSkillEff) items.elementAt(a))) {
                item.advance();
                if (item.finished) {
                    items.removeElement(item);
                    // the next effect has moved into this place
                    a--;
                }
            }
        }
        // With state[2] at 14, forward 0 and segment 14 empty the list, after the per-element
        // resets above have run.
        if (0 == forward && state[2] == segment) {
        items.removeAllElements();
        }
        // NULL_SENT is 1, so forward 1 together with segment 0 also empties the list.
        if (NULL_SENT == forward && INDEX_START == segment) {
        items.removeAllElements();
        }
    }
    
    // end of update
    
    /**
     * Draws every element of the list, using the
     * elements' bottom layer.
     * &param g The graphics passed to each element
     * &param x Passed on to each element unchanged
     * &param y The base y passed to each element
     * &param lastNonMatch Added, with a fixed step, for matching elements
     */
    public final void paintBottom(final ScaledGraphics g, final int x, int y, int lastNonMatch){
        // It uses the same offset as paintTop, so both layers of an effect line up.
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff element;
            if (null != (element = (DataSkillEff) items.elementAt(a))) {
                int totalLength = y;
                if (element.atFeet) {
                    totalLength += lastNonMatch + state[MORE];
                }
                element.paintBottomEff(g, x, totalLength);
            }
        }
    }
    
    // end of paintBottom

    public static void clears() {
        // Afterwards a matching element in either paint, or update with forward 0, throws
        // NullPointerException until cinitclone runs again.
        state = null;
    }

    static {
        Static.regClass(47);
        // Fills state before any instance can read it.
        cinitclone();
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean equal(int a, int b) {
        return a == b;
    }

    private static boolean lessThan(int a, int b) {
        return a < b;
    }

    private static boolean nonZero(int n) {
        return n != 0;
    }

    private static boolean notNull(Object o) {
        return o != null;
    }

    private static int[] state;

    private static void initStatics() {
        // This leaves state as {0, 4, 14, 1}, and only indexes 1 and 2 are read in this class.
        state = new int[4];
        state[ALL] = 0;
        state[MORE] = 4;
        // Evaluates to 14.
        state[2] = 0X38 ^ 0XC ^ 0X70 ^ 0x4A;
        state[3] = NULL_SENT;
    }

    /**
     * Also rebuilds state after clears().
     */
    public static void cinitclone() {
        initStatics();
    }
    
}

//  end of EffectList
