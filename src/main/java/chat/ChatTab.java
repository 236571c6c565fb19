/*
 * Holds one named chat list whose entries are wrapped lines of text, capped at 50 entries. append
 * wraps incoming text with the regular font, adds each line to items, scrolls the shared ChatView
 * if it was following this list's tail, then trims. The static constant table must be filled by
 * the static block or cinitclone before append or clearMessages runs.
 */
package chat;

import java.util.Vector;

import app.Static;
import app.util.ChannelList;
import app.util.SyncVector;
import app.util2.Fonts;

public final class ChatTab
{
    public String name;
    public SyncVector items = new SyncVector();
    public int size;
    /**
     * Lookup table for the entry cap, the trim index, the loop start and the wrap width, filled by
     * initConstants.
     */
    private static int[] consts;
    public long keepTime = 0L;

    static {
        Static.regClass(117);
        cinitclone();
    }

    public ChatTab(final String name, final int size) {
        this.name = name;
        this.size = size;
    }

    public ChatTab() {
    }

    // Drops entries from index 1 while more than 50 remain, so the first entry is always kept.
    public final void clearMessages() {
        while (greaterThan(this.items.size(), ChatTab.consts[0])) {
            this.items.removeElementAt(ChatTab.consts[1]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean lessThan(final int left, final int right) {
        return left < right;
    }

    private static boolean greaterThan(final int left, final int right) {
        return left > right;
    }

    private static boolean equalsInt(final int left, final int right) {
        return left == right;
    }

    public static void cinitclone() {
        initConstants();
    }

    public final void append(final String text) {
        // Starts at 0, meaning no scroll; the flag is tested only after the new lines are added,
        // so the view scrolls onto them.
        int scrollToEnd = ChatTab.consts[2];
        // Follow the new text only when this list is shown and the view sits on its last entry.
        if (isNonZero(ChatView.visible ? 1 : 0)
                && sameObject(ChannelList.getInstance().current(), this)
                && equalsInt(ChatView.lineIndex, this.items.size() - ChatTab.consts[1])) {
            scrollToEnd = ChatTab.consts[1];
        }
        // Each line returned for width 160 becomes its own entry.
        final Vector lines = Fonts.regular.wrapLines(text, ChatTab.consts[3]);
        for (int index = ChatTab.consts[2]; lessThan(index, lines.size()); ++index) {
            this.items.addElement(lines.elementAt(index));
        }
        if (isNonZero(scrollToEnd)) {
            ChatView.current().scrollToEnd();
        }
        // With 50 entries and 3 new lines, items holds 53, so index 1 is removed three times,
        // leaving 50.
        this.clearMessages();
    }

    private static void initConstants() {
        // A fresh array each call, so cinitclone after clears restores the table.
        ChatTab.consts = new int[4];
        ChatTab.consts[0] = 50;
        ChatTab.consts[1] = 1;
        ChatTab.consts[2] = 0;
        ChatTab.consts[3] = 160;
    }

    private static boolean sameObject(final Object left, final Object right) {
        return left == right;
    }

    public static void clears() {
        // After this, append and clearMessages throw NullPointerException until cinitclone runs
        // again.
        ChatTab.consts = null;
    }
}
