package chat;

import app.util.ChannelList;
import app.util2.Fonts;
import app.util2.Input;
import app.util2.ScaledGraphics;
import client.TabBar;

/**
 * Shows the lines of the chosen chat tab, up to lineIndex, with its name above them. A tap on the
 * name goes to the next tab; a tap on the upper or lower half of the lines scrolls.
 */
public final class ChatView {
    /**
     * One shared view. x, y and width hold the values from the last paint.
     */
    private static final ChatView view = new ChatView();
    /** The view is on screen. */
    public static boolean visible;
    /** The last line shown. */
    public static int lineIndex;
    /** New conversation tabs start without their first line. */
    public static boolean silent;
    private static final int ROWS = 5;
    private static final Fonts TEXT = Fonts.regular;
    private static final Fonts NEW_TAB = Fonts.regular.withColor(0xffbfbc);
    private static final Fonts SENDER = Fonts.regular.withColor(0x1fc3f5);
    private static final Fonts INTRO = Fonts.regular.withColor(0xa0d8f8);
    private int x;
    private int y;
    private int width;

    public static ChatView current() {
        return view;
    }

    public void scrollToEnd() {
        // An empty tab gives -1.
        lineIndex = ChannelList.getInstance().current().items.size() - 1;
    }

    public void update() {
        int lineHeight = Fonts.regular.getHeight();
        // Taps are tested against the area of the last paint, so before any paint x, y and width
        // are all zero.
        if (!Input.pointerReleased || !Input.pointerIn(x, y, width, (ROWS + 1) * lineHeight)) {
            return;
        }
        Input.pointerReleased = false;
        // The top line holds the tab name. A tap there switches to the next tab and jumps to its
        // last line.
        if (Input.pointerY < y + lineHeight) {
            ChannelList.getInstance().advance();
            scrollToEnd();
        } else if (Input.pointerY < y + lineHeight + ROWS * lineHeight / 2) {
            lineIndex = Math.max(Math.min(ROWS, ChannelList.getInstance().current().items.size()) - 1, lineIndex - 1);
        } else {
            // Steps forward one line, never past the last entry.
            lineIndex = Math.min(ChannelList.getInstance().current().items.size() - 1, lineIndex + 1);
        }
    }

    /** Paints the view with its top left at x, y. */
    public void paint(ScaledGraphics g, int x, int y, int width) {
        this.x = x;
        this.y = y;
        this.width = width;
        int lineHeight = Fonts.regular.getHeight();
        ChatTab tab = ChannelList.getInstance().current();
        // Set on every paint. Nothing in this class sets it back to false.
        visible = true;
        g.setColor(0x202830);
        g.fillRect(x, y, width, (ROWS + 1) * lineHeight);
        String name = "< " + tab.name + " >";
        // the tab's name on a tab bar, pressed while the pointer is down on it
        TabBar.draw(g, Input.pointerPressed && Input.pointerIn(x, y, width, lineHeight), x, y, width,
                x + (width - Fonts.regular.stringWidth(name)) / 2, y + (lineHeight - Fonts.regular.getHeight()) / 2, name);
        // Draws the ROWS lines ending at lineIndex. With lineIndex 7 that is entries 3 to 7, and
        // an index outside the list leaves its row blank.
        for (int row = 0, i = lineIndex - ROWS + 1; row < ROWS; row++, i++) {
            if (i >= 0 && i < tab.items.size()) {
                String line = (String) tab.items.elementAt(i);
                font(line).drawString(g, line.substring(2), x + 2, y + (row + 1) * lineHeight, Fonts.LEFT);
            }
        }
    }

    /** Lines start with "c" and a colour digit: 0 text, 2 a new tab, 3 the sender, 8 a tab's intro. */
    private static Fonts font(String line) {
        // Reads the second character, so a line shorter than two characters throws.
        switch (line.charAt(1)) {
            case '2':
                return NEW_TAB;
            case '3':
                return SENDER;
            case '8':
                return INTRO;
            default:
                return TEXT;
        }
    }
}
