/*
 * Draws a rounded text bubble above an Actor, wraps its text to the bubble width, and removes the
 * bubble from the scene lists once it times out or is replaced. show() splits text on newlines. A
 * single part becomes a plain bubble. Several parts make the first page's bubble current, with a
 * Command whose perform() creates the next page's bubble on the same owner. The owner's slot is
 * the shared state: create() writes it, update() compares against it to decide removal, and
 * perform() clears it after the last page. CONSTANTS must be filled before any bubble is built.
 */
package b;

import app.Static;
import app.Texts;
import app.util2.Command;
import app.util2.Fonts;
import app.util2.IActionListener;
import app.util2.ScaledGraphics;
import app.util2.Screen;
import game.Actor;
import game.SceneObject;
import game.Sprites;
import util.MathUtil;

/**
 * A text bubble that follows an Actor. Text with newlines becomes pages shown one at a time, and
 * only a multi-page bubble becomes current.
 */
public final class ChatBubble
        extends SceneObject
        implements IActionListener {
    /**
     * Position in pages of the page this bubble shows, set by show() and perform().
     */
    private int index;
    /**
     * Set only for multi-page text and handed on unchanged to each following page's bubble.
     */
    public Command action;
    /**
     * Reads CONSTANTS, so the static block must have run. After clears() a new bubble throws until
     * cinitclone() runs again.
     */
    private int width = ChatBubble.CONSTANTS[0];
    /**
     * Vertical shift added to every drawn y. create() starts it at CONSTANTS[8] (0x20 ^ 0x27 = 7),
     * and update() lowers it by one per call down to one, so it takes six updates to settle.
     */
    private int offset;
    /**
     * The whole split text, shared by reference among all bubbles of one paged text.
     */
    private String[] pages;
    private int x;
    private int y;
    // Shared numeric values, filled by initConstants()
    private static int[] CONSTANTS;
    private Actor owner;
    public static ChatBubble current;
    /**
     * Updates left before removal; update() counts it down by one while it is positive.
     */
    private int time;
    /**
     * Wrapped lines of this page only; their count sets the box height.
     */
    private String[] lines;
    /**
     * Refreshed only in update(), so it stays zero until the first update.
     */
    private int ownerOffset;

    static {
        Static.regClass(69);
        // Runs before any instance exists, so the width field initializer can read CONSTANTS.
        cinitclone();
    }

    private static boolean lessThan(int left,
            int right) {
        return left < right;
    }

    private static boolean greaterOrEqual(int left,
            int right) {
        return left >= right;
    }

    /**
     * Public so the table can be rebuilt after clears() has dropped it.
     */
    public static void cinitclone() {
        initConstants();
    }

    /**
     * Every shape shares the anchor baseY - ownerOffset - CONSTANTS[11] + offset and stacks the
     * lines upward from it. With width 100 and CONSTANTS[10] = 2, the fill's left edge is centerX
     * - 51 and its width is 102.
     */
    public final void paint(ScaledGraphics g) {
        int centerX = x;
        int baseY = y;
        g.setColor(CONSTANTS[9]);
        g.fillRoundRect(centerX
                - width
                / CONSTANTS[10]
                - CONSTANTS[2],
                baseY
                - ownerOffset
                - CONSTANTS[11]
                + offset
                - lines.length
                * CONSTANTS[12]
                - CONSTANTS[5],
                width
                + CONSTANTS[10],
                (lines.length
                + CONSTANTS[2])
                * CONSTANTS[12]
                + CONSTANTS[2],
                CONSTANTS[12],
                CONSTANTS[12]);
        // Drawn after the fill so it stays visible. It is one pixel narrower and one shorter than
        // the fill.
        g.setColor(CONSTANTS[1]);
        g.drawRoundRect(centerX
                - width
                / CONSTANTS[10]
                - CONSTANTS[2],
                baseY
                - ownerOffset
                - CONSTANTS[11]
                + offset
                - lines.length
                * CONSTANTS[12]
                - CONSTANTS[5],
                width
                + CONSTANTS[2],
                (lines.length
                + CONSTANTS[2])
                * CONSTANTS[12],
                CONSTANTS[12],
                CONSTANTS[12]);
        // Pointer below the bubble
        Sprites.draw(g,
                CONSTANTS[13],
                centerX
                - CONSTANTS[14],
                baseY
                - ownerOffset
                - CONSTANTS[11]
                + offset
                + CONSTANTS[10],
                CONSTANTS[1],
                CONSTANTS[15]);
        // Line i is drawn (lines.length - i) rows of CONSTANTS[12] above the anchor, less
        // CONSTANTS[16]. The first line is the highest, and the last sits one row up.
        int line = CONSTANTS[1];
        while (lessThan(line,
                lines.length)) {
            Fonts.dark.drawString(g,
                    lines[line],
                    centerX,
                    baseY
                    - ownerOffset
                    - CONSTANTS[11]
                    + offset
                    + line
                    * CONSTANTS[12]
                    - lines.length
                    * CONSTANTS[12]
                    - CONSTANTS[16],
                    CONSTANTS[10]);
            line++;
            "".length();
            if (((0x42 ^ 0x75 ^ (0 ^ 0x3c)) & (0x52 ^ 0x25 ^ (0x7d ^ 1) ^ -" ".length()))
                    != ((0x9e ^ 0xc4 ^ (0x17 ^ 0x67)) & (52 + 166 - 184 + 151 ^ 18 + 121 - 43 + 51 ^ -" ".length()))) {
                return;
            }
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean greaterThan(int left,
            int right) {
        return left > right;
    }

    public final void perform(int id,
            Object source) {
        // Acts on the static current rather than this, and only for the next-page id given to the
        // Command in show().
        if (isEqual(id,
                CONSTANTS[4])) {
            int next = current.index;
            next++;
            if (greaterOrEqual(next,
                    current.pages.length)) {
                // Clearing the owner's slot makes this bubble remove itself on its next update().
                current.owner.slot = null;
                current = null;
                return;
            }
            // create() puts the new bubble on the owner, so the previous page's one removes itself
            // on its next update. It inherits the remaining time, not a fresh duration.
            ChatBubble bubble;
            (bubble = create(current.pages[next],
                    current.time,
                    current.owner)).index = next;
            // The Command still names the first page's bubble as its listener. That works because
            // perform() only ever reads current.
            bubble.pages = current.pages;
            bubble.action = current.action;
            current = bubble;
        }
    }

    public static void show(String text,
            Actor owner) {
        String[] parts;
        if (isEqual((parts = MathUtil.split(text,
                "\n",
                CONSTANTS[1])).length,
                CONSTANTS[2])) {
            // A one-page text leaves current untouched and gets no Command.
            create(parts[CONSTANTS[1]],
                    CONSTANTS[3],
                    owner);
            "".length();
            return;
        }
        (current = create(parts[CONSTANTS[1]],
                CONSTANTS[3],
                owner)).index = CONSTANTS[1];
        current.pages = parts;
        // The id CONSTANTS[4] is the one perform() checks before paging.
        current.action = new Command(Texts.nextPage,
                current,
                CONSTANTS[4],
                null);
    }

    /**
     * Builds the 17-entry table once. Entries are used purely by position, and some are plain
     * string lengths: one, two and three.
     */
    private static void initConstants() {
        CONSTANTS = new int[17];
        CONSTANTS[0] = 0xd
                ^ 0x54 ^ (0xf ^ 0x32);
        CONSTANTS[1] = (0xa2
                ^ 0xb4) & ~(0x6e ^ 0x78);
        CONSTANTS[2] = " "
                .length();
        CONSTANTS[3] = -(~0x106a
                & 0x187f) & (~0x1401 & 0x1ffd);
        CONSTANTS[4] = ~0x2022
                & 0x3f62;
        CONSTANTS[5] = 0x7d
                ^ 0x28 ^ (0x3a ^ 0x65);
        CONSTANTS[6] = 33
                + 34 - 62 + 247 ^ 5 + 10 - -136 + 37;
        CONSTANTS[7] = 38
                + 59 - 43 + 74;
        CONSTANTS[8] = 0x20
                ^ 0x27;
        CONSTANTS[9] = ~0
                & 0xffffff;
        CONSTANTS[10] = "  "
                .length();
        CONSTANTS[11] = 0xcc
                ^ 0xc3;
        CONSTANTS[12] = 0x2c
                ^ 0x20;
        CONSTANTS[13] = ~0x1c00
                & 0x1fad;
        CONSTANTS[14] = "   "
                .length();
        CONSTANTS[15] = 0x36
                ^ 0x76 ^ (0xf2 ^ 0xa3);
        CONSTANTS[16] = 0xa5
                ^ 0xa1;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isEqual(int left,
            int right) {
        return left == right;
    }

    /**
     * The position is copied before the removal check so a bubble that survives is placed at the
     * owner's current spot. With no owner, only time reaching zero removes the bubble.
     */
    public final void update() {
        if (isNotNull(owner)) {
            // Coordinates are refreshed on every update, so the bubble follows a moving owner.
            x = owner.x;
            y = owner.y;
            ownerOffset = owner.height
                    + CONSTANTS[5];
        }
        // Time stops at zero. A bubble created with a negative time never reaches zero, so only an
        // owner change removes it.
        if (isPositive(time)) {
            time -= CONSTANTS[2];
        }
        if (greaterThan(offset,
                CONSTANTS[2])) {
            offset -= CONSTANTS[2];
        }
        // Remove when the owner shows another slot, has none, or the time ran out
        if (isNotNull(owner)
                && isNotNull(owner.slot)
                && !isSame(owner.slot,
                this)
                || isNotNull(owner)
                && !isNotNull(owner.slot)
                || isZero(time)) {
            // Removal is done from both lists, though create() adds the bubble to objects only.
            SceneObject.updateQueue.removeElement(this);
            "".length();
            SceneObject.objects.removeElement(this);
            "".length();
        }
    }

    private static boolean isSame(Object left,
            Object right) {
        return left == right;
    }

    /**
     * Owner must be non-null because its position is read at once. The bubble is added to objects
     * only.
     */
    public static ChatBubble create(String text,
            int duration,
            Actor owner) {
        // Text shorter than CONSTANTS[5] characters gets width CONSTANTS[6]. If the screen width
        // equals CONSTANTS[7], the bubble takes that full width instead, overriding either earlier
        // choice.
        ChatBubble bubble = new ChatBubble();
        if (lessThan(text.length(),
                CONSTANTS[5])) {
            bubble.width = CONSTANTS[6];
        }
        if (isEqual(Screen.width,
                CONSTANTS[7])) {
            bubble.width = CONSTANTS[7];
        }
        // The wrap width is the bubble width less a CONSTANTS[5] margin, so text does not touch
        // the border.
        bubble.lines = Fonts.dark.wrap(text,
                bubble.width
                - CONSTANTS[5]);
        bubble.time = duration;
        bubble.owner = owner;
        bubble.x = owner.x;
        bubble.y = owner.y;
        // Any earlier bubble on this owner now sees a different slot and removes itself on its
        // next update().
        owner.slot = bubble;
        bubble.offset = CONSTANTS[8];
        SceneObject.objects.addElement(bubble);
        return bubble;
    }

    /**
     * Also drops current, so no page chain survives. show(), paint() and update() fail as well
     * until cinitclone() runs.
     */
    public static void clears() {
        CONSTANTS = null;
        current = null;
    }
}
