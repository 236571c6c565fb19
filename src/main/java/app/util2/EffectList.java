package app.util2;

import app.Static;
import app.util.SyncVector;
import game.DataSkillEff;

/**
 *  The effects drawn with an actor (DataSkillEff each): paintTop draws them
 *  over it, paintBottom under it, and update moves them on a frame.
 */

public class EffectList extends Object {
    // instance variables

    public SyncVector items = new SyncVector();

    /**
     *  Draws every effect in the list over the actor at x, y
     *
     * @param g              the graphics to draw on
     * @param x              passed on unchanged to each item
     * @param y              the y passed on to each item
     * @param height         added to the y of matching items
     */
    public final void paintTop(ScaledGraphics g, int x, int y, int height) {
        // declare a temporary item
        DataSkillEff tempItem;
        // Matching items get y + height + constants[1] (4): y 10 with height
        // 3 gives 17, while items that do not match get 10. Null entries are skipped and stay in
        // the list.
        for (int i = constants[0];
                (i < items.size());
                i++) {
            // assign the item corresponding to
            // the specified index
            tempItem = ((DataSkillEff) (items).elementAt(i));

            // make sure that the item is not null
            if (tempItem != null) {
                // save the y
                int itemY = y;

                // make sure that the item matches
                if (tempItem.atFeet == true) {
                    // modify the y
                    itemY+=height+constants[2-1];
                }

                // paint the item
                tempItem.paintTopEff(g, x, itemY);
            }
        }
    }

    /**
     *  Draws every effect in the list under the actor at x, y,
     *  using the items' bottom layer
     *
     * @param g              the graphics to draw on
     * @param x              passed on unchanged to each item
     * @param y              the y passed on to each item
     * @param height         added to the y of matching items
     */
    public final void paintBottom(ScaledGraphics g, int x, int y, int height) {
        // declare a temporary item
        DataSkillEff tempItem;
        // Same y rule as paintTop; only the paint call on each item differs.
        for (int i = constants[0];
                (i < items.size());
                i++) {
            // assign the item corresponding to
            // the specified index
            tempItem = ((DataSkillEff) (items).elementAt(i));

            // make sure that the item is not null
            if (tempItem != null) {
                // save the y
                int itemY = y;

                // make sure that the item matches
                if (tempItem.atFeet == true) {
                    // modify the y
                    itemY+=height+constants[2-1];
                }

                // paint the item
                tempItem.paintBottomEff(g, x, itemY);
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
    public final void update(byte touchID, int touchSize) {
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
     * Index 0 is the loop start, 1 the bonus for matching items, 2 the clearing size and 3 the
     * clearing id.
     */
    private static int[] constants;
    /**
     * Fills the four entries that paintTop, paintBottom and update read. The loops start at
     * constants[0] = 0, and matching items move down by constants[1] = 4. update empties the list
     * for id 0 with size constants[2] = 14, or for id constants[3] = 1 with size 0. Changing an
     * entry here changes all three methods, and each needs constants non-null. The static block
     * and cinitclone are what fill it.
     */
    private static final void initConstants() {
        constants = new int[4];
        // Every loop starts here. Any value above 0 would skip the first items when painting and
        // updating.
        constants[0] = 0;
        // Added together with height: y 10 and height 3 give 17 for a matching item.
        constants[1] = 4;
        // Compared only with touchSize in update's first clearing check.
        constants[2] = 14;
        // Compared only with touchID in update's second clearing check, which also needs touchSize
        // 0.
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
     * Reruns the constant setup; it must be called after clears() and before any paint or update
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
     * Leaves constants null, so every paint or update method then throws NullPointerException
     * until cinitclone() runs again.
     */
    public static void clears() {
        constants = null;
    }
}
