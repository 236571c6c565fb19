package app.util2;

import app.Static;
import app.util.SyncVector;
import game.DataSkillEff;

/**
 *  A composite filter object to be used for traversing
 *  through an ItemList object.
 */

public class ItemFilter extends Object {
    // instance variables

    public SyncVector items = new SyncVector();

    /**
     *  Shifts every item in the list against the specified Owner object
     *
     * @param owner          the owner object
     * @param duration       passed on unchanged to each item
     * @param multiplier     the multiplier passed on to each item
     * @param baseMultiplier added to the multiplier of ready items
     */
    public final void applyFirst(ScaledGraphics owner, int duration, int multiplier, int baseMultiplier) {
        // declare a temporary item
        DataSkillEff tempItem;
        // Ready items get multiplier + baseMultiplier + constants[1] (4): multiplier 10 with base
        // 3 gives 17, while items that are not ready get 10. Null entries are skipped and stay in
        // the list.
        for (int i = constants[0];
                (i < items.size());
                i++) {
            // assign the item corresponding to
            // the specified index
            tempItem = ((DataSkillEff) (items).elementAt(i));

            // make sure that the item is not null
            if (tempItem != null) {
                // save the multiplier
                int tempMultiplier = multiplier;

                // make sure that the item is ready
                if (tempItem.atFeet == true) {
                    // modify the multiplier
                    tempMultiplier+=baseMultiplier+constants[2-1];
                }

                // shift the object
                tempItem.paintTopEff(owner, duration, tempMultiplier);
            }
        }
    }

    /**
     *  Shifts every item in the list against the specified Owner object,
     *  using the items' alternative shift
     *
     * @param owner          the owner object
     * @param duration       passed on unchanged to each item
     * @param multiplier     the multiplier passed on to each item
     * @param baseMultiplier added to the multiplier of ready items
     */
    public final void applySecond(ScaledGraphics owner, int duration, int multiplier, int baseMultiplier) {
        // declare a temporary item
        DataSkillEff tempItem;
        // Same multiplier rule as applyFirst; only the shift call on each item differs.
        for (int i = constants[0];
                (i < items.size());
                i++) {
            // assign the item corresponding to
            // the specified index
            tempItem = ((DataSkillEff) (items).elementAt(i));

            // make sure that the item is not null
            if (tempItem != null) {
                // save the multiplier
                int tempMultiplier = multiplier;

                // make sure that the item is ready
                if (tempItem.atFeet == true) {
                    // modify the multiplier
                    tempMultiplier+=baseMultiplier+constants[2-1];
                }

                // shift the object
                tempItem.paintBottomEff(owner, duration, tempMultiplier);
            }
        }
    }

    /**
     *  Resets all items, removes the marked ones and clears the list
     *  for certain id and size combinations
     *
     * @param touchID   the touch id
     * @param touchSize the touch size
     */
    public final void removeMatches(byte touchID, int touchSize) {
        // declare a temporary item
        DataSkillEff tempItem;

        // Every non-null item is reset before either clearing check below, so items are reset even
        // when the whole list is emptied afterwards.
        for (int i = constants[0];
                (i < items.size());
                i++) {
            // assign the item corresponding to
            // the specified index
            tempItem = ((DataSkillEff) (items).elementAt(i));

            // make sure that the item is not null
            if (tempItem != null) {
                // reset the item
                tempItem.advance();

                // check if the item is marked
                if (tempItem.finished == true) {
                    // remove the Item
                    items.removeElement(tempItem);
                    // the next item has moved into this place
                    i--;
                }
            }
        }

        // id 0 with size 14 clears the list
        if (touchID == 0 && touchSize ==
                constants[2]) {
            // clear all elements from the list
            items.removeAllElements();
        }

        // id 1 with size 0 clears the list as well
        if (touchID == constants[3] && touchSize == 0) {
            // clear all elements from the list
            items.removeAllElements();
        }
    }
    /**
     * Index 0 is the loop start, 1 the bonus for ready items, 2 the clearing size and 3 the
     * clearing id.
     */
    private static int[] constants;
    private static final void initConstants() {
        constants = new int[4];
        constants[0] = 0;
        constants[1] = 4;
        constants[2] = 14;
        constants[3] = 1;
    }
    private static final boolean isEqual(int left, int right) {
        return (left == right);
    }
    private static final boolean isNotNull(Object reference) {
        return !(reference == null);
    }
    private static final boolean isLess(int left, int right) {
        return (left < right);
    }
    private static final boolean isNonZero(int value) {
        return !(value == 0);
    }
    private static final boolean isZero(int value) {
        return (value == 0);
    }
    /**
     * Reruns the constant setup; it must be called after clears() and before any apply or remove
     * call.
     */
    public static void cinitclone() {
        initConstants();
    }
    static {
        // Runs once when the class loads, so constants is filled before any method first uses it.
        Static.regClass(47);
        cinitclone();
    }
    /**
     * Leaves constants null, so every apply or remove method then throws NullPointerException
     * until cinitclone() runs again.
     */
    public static void clears() {
        constants = null;
    }
}
