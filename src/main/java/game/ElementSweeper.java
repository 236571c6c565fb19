package game;

import app.Static;
import app.util.SyncVector;
import app.util2.ScaledGraphics;

/**
 * A container to sweep over elements in a list and operate on each element.
 * The effects attached to an actor (DataSkillEff each): sweepBackward draws them under the
 * actor, sweepForward over it, and removeMatching moves them on a frame and drops those played.
 */
public class ElementSweeper {

    public SyncVector items = new SyncVector();
    private final static int INDEX_START=0;
    private static final int MORE = 1;
    private static final int ALL = 0; // indexes for arrays
    /**
     * Always 1, the length of a one-character string; removeMatching compares the mode flag
     * against it.
     */
    private static final int NULL_SENT=" ".length();

    /**
     * Hands the subject to every element of the list.
     * &param item The subject passed to each element
     * &param positions Passed on to each element unchanged
     * &param leftToDraw The base length passed to each element
     * &param lastNonMatch Added, with a fixed step, for matching elements
     */
    public final void sweepForward(final ScaledGraphics item, final int positions, int leftToDraw, int lastNonMatch){
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff element;
            if (null != (element = (DataSkillEff) items.elementAt(a))) {
                // Starts from leftToDraw again for each element, so one match's extra length never
                // carries into the next element.
                int totalLength = leftToDraw;
                if (element.isMatch) {
                    // state[MORE] is 4 after initialisation, so leftToDraw 10 and lastNonMatch 3
                    // give 17 for a matching element, while other elements get 10.
                    totalLength += lastNonMatch + state[MORE];
                }
                element.apply(item, positions, totalLength);
            }
        }
    }
    
    // end of sweepForward
    
    /**
     * Resets every element and removes the pending ones; clears the
     * whole list for two particular combinations of the arguments.
     * &param forward The mode flag
     * &param segment The segment number
     */
    public final void removeMatching(final byte forward, final int segment){
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff item;
            if (null != (item = (DataSkillEff) items.elementAt(a))) {
                item.reset();
                if (item.isPending) {
                    items.removeElement(item);
                    // the next element has moved into this place
                    a--;
                }
            }
        }
        // With state[2] at 14, forward 0 and segment 14 empty the list, after the per-element
        // resets above have run.
        if (0 == forward && state[2] == segment) {
        items.removeAllElements();
        }
        if (NULL_SENT == forward && INDEX_START == segment) {
        items.removeAllElements();
        }
    }
    
    // end of removeMatching
    
    /**
     * Hands the subject to every element of the list, using the
     * elements' reverse operation.
     * &param item The subject passed to each element
     * &param positions Passed on to each element unchanged
     * &param leftToDraw The base length passed to each element
     * &param lastNonMatch Added, with a fixed step, for matching elements
     */
    public final void sweepBackward(final ScaledGraphics item, final int positions, int leftToDraw, int lastNonMatch){
        for (int a = INDEX_START; a < items.size(); a++) {
            DataSkillEff element;
            if (null != (element = (DataSkillEff) items.elementAt(a))) {
                int totalLength = leftToDraw;
                if (element.isMatch) {
                    totalLength += lastNonMatch + state[MORE];
                }
                element.paintBottomEff(item, positions, totalLength);
            }
        }
    }
    
    // end of sweepBackward

    public static void clears() {
        // Afterwards a matching element in either sweep, or removeMatching with forward 0, throws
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

//  end of ElementSweeper
