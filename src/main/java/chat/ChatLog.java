/*
 * Keeps a chat log as a vector of wrapped text lines. append wraps the incoming text, adds each
 * piece to items, may ask the visible ChatView to scroll to the end, and then trims the vector.
 * All limits and indexes come from a static int table that the static initializer builds once.
 */
package chat;

import java.util.Vector;

import app.Static;
import app.util.ChannelList;
import app.util.SyncVector;
import app.util2.Fonts;

public final class ChatLog {
    public String name;
    public SyncVector items = new SyncVector();
    public int count;
    /**
     * Read by index: [0] is the size limit in trim, [1] is the removal index and the scroll mode,
     * [2] is the loop start and the default mode, and [3] is the wrap width.
     */
    private static int[] table;
    public long total = 0L;

    static {
        // Must run before any instance use, because append and trim both read table.
        Static.regClass(117);
        cinitclone();
    }

    public ChatLog(final String name, final int count) {
        this.name = name;
        this.count = count;
    }

    public ChatLog() {
    }

    // Drops entries from index table[1] until at most table[0] remain.
    public final void trim() {
        while (isGreater(this.items.size(), table[0])) {
            this.items.removeElementAt(table[1]);
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    public static void cinitclone() {
        initTable();
    }

    public final void append(final String text) {
        // mode changes only when the view is visible, this log is the current channel and
        // lineIndex equals items.size() - table[1]; a non-zero mode triggers scrolling after the
        // add.
        int mode = table[2];
        if (isNonZero(ChatView.visible ? 1 : 0) && isSame(ChannelList.getInstance().current(), this)
                && isEqual(ChatView.lineIndex, this.items.size() - table[1])) {
            mode = table[1];
        }
        // The text is split at width table[3] and every piece is added.
        final Vector found = Fonts.regular.wrapLines(text, table[3]);
        int k = table[2];
        while (isLess(k, found.size())) {
            this.items.addElement(found.elementAt(k));
            ++k;
            "".length();
            if (" ".length() <= ((" ".length() ^ (0x4d ^ 0x2d)) & (0x33 ^ 0x4e ^ (0xdd ^ 0xc1) ^ -" ".length()))) {
                return;
            }
        }
        if (isNonZero(mode)) {
            ChatView.current().scrollToEnd();
        }
        // Trimming after the add keeps the limit even when one text wraps into several pieces.
        trim();
    }

    private static void initTable() {
        (ChatLog.table = new int[4])[0] = 0x43 ^ 4 ^ (0x6B ^ 0x1E);
        ChatLog.table[1] = " ".length();
        ChatLog.table[2] = (0xCC ^ 0xA3 ^ (0xDC ^ 0xAF)) & (0xF4 ^ 0xBB ^ (0xD8 ^ 0x8B) ^ -" ".length());
        ChatLog.table[3] = 14 + 63 - -11 + 72;
    }

    private static boolean isSame(final Object a, final Object b) {
        return a == b;
    }

    /**
     * After this, append and trim throw NullPointerException until cinitclone rebuilds the table.
     */
    public static void clears() {
        ChatLog.table = null;
    }
}
