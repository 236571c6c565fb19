package app.util;

import java.util.Vector;

import app.Static;
import app.Texts;
import app.util2.Fonts;
import chat.ChatTab;
import chat.ChatView;

final public class ChannelList
{

	public static boolean loaded;
	public static boolean ready;
	public static boolean done;
	private static int[] table;
	/**
	 * This holds ChatTab objects; find and current cast every element to ChatTab.
	 */
	public SyncVector items;
	/**
	 * This holds Strings, kept free of duplicates by addString.
	 */
	public SyncVector strings;
	public int pos;
	public static boolean closed;
	private static ChannelList instance;

	static
	{
		Static.regClass(143);
		// Every constructor and method reads table, so it has to be filled while the class loads,
		// before any instance exists.
		cinitclone();
	}
	/**
	 * Builds four items with types 1, 0, 3 and 4, and starts pos at 0.
	 */
	public ChannelList()
	{
		// The intro lines below ask for the shown tab while the view is visible: this list is it.
		ChannelList.instance = this;
		this.items = new SyncVector();
		this.pos = ChannelList.table[1];
		this.strings = new SyncVector();
		this.items.addElement(new ChatTab(Texts.mainTexts[ChannelList.table[1]], ChannelList.table[1]));
		this.items.addElement(new ChatTab(Texts.privateTexts[ChannelList.table[1]], ChannelList.table[0]));
		this.items.addElement(new ChatTab(Texts.friendsTexts[ChannelList.table[1]], ChannelList.table[2]));
		this.items.addElement(new ChatTab(Texts.infoTexts[ChannelList.table[1]], ChannelList.table[3]));
		// The same item gets append three times in a row, so the order of the three calls is
		// kept.
		final ChatTab i = find(Texts.friendsTexts[ChannelList.table[1]]);
		i.append(new StringBuffer().append("c8").append(Texts.friendsTexts[ChannelList.table[0]]).toString());
		i.append(new StringBuffer().append("c8").append(Texts.friendsTexts[ChannelList.table[4]]).toString());
		i.append(new StringBuffer().append("c8").append(Texts.friendsTexts[ChannelList.table[2]]).toString());
		find(Texts.privateTexts[ChannelList.table[1]]).append(new StringBuffer().append("c8").append(Texts.privateTexts[ChannelList.table[0]]).toString());
		find(Texts.infoTexts[ChannelList.table[1]]).append(new StringBuffer().append("c8").append(Texts.infoTexts[ChannelList.table[0]]).toString());
		find(Texts.mainTexts[ChannelList.table[1]]).append(new StringBuffer().append("c8").append(Texts.mainTexts[ChannelList.table[0]]).toString());
	}

	public static void clears()
	{
		ChannelList.loaded = false;
		ChannelList.ready = false;
		ChannelList.done = false;
		// With table null, the constructor and every instance method throw NullPointerException
		// until cinitclone runs again.
		ChannelList.table = null;
		ChannelList.closed = false;
		ChannelList.instance = null;
	}

	/**
	 * Built on the first call. After resetInstance() or clears(), the next call builds a new one.
	 */
	public static ChannelList getInstance()
	{
		if (isNull(ChannelList.instance)) {
            ChannelList.instance = new ChannelList();
        }
		return ChannelList.instance;
	}

	public static void resetInstance()
	{
		ChannelList.instance = null;
	}

	private static boolean isNull(final Object obj)
	{
		return obj == null;
	}

	private static boolean same(final Object obj, final Object obj2)
	{
		return obj == obj2;
	}

	private static boolean equal(final int n, final int n2) {
        return n == n2;
    }

	private static boolean greater(final int p1, final int p0) {
        return p1 > p0;
    }

	private static boolean less(final int p0, final int p1) {
        return p0 < p1;
    }

	private static boolean isNegative(final int n) {
        return n < 0;
    }

	private static boolean isNonZero(final int n) {
        return n != 0;
    }

	private static boolean isZero(final int n) {
        return n == 0;
    }

	/**
	 * Returns the first item whose name equals str. Returns null if none matches, including when
	 * str is null.
	 */
	public final ChatTab find(final String str)
	{
		for (int i = ChannelList.table[1]; less(i, this.items.size()); ++i) {
            final ChatTab item;
            // The first match wins. A tab whose name is null makes this throw
            // NullPointerException.
            if ((item = (ChatTab) this.items.elementAt(i)).name.equals(str)) {
                return item;
            }
        }
		return null;
	}

	public final void addEntry(final String name, final String sender, final String text)
	{
		ChatTab item;
		// An unknown name gets a new tab through newItem, so addEntry never drops a message.
		if (isNull(item = this.find(name))) {
            item = this.newItem(name);
        }
		// remember whether the shown item was showing its last line
		int atEnd = ChannelList.table[1];
		// This is checked before any line is appended, because appending changes lines.size() and
		// the comparison would then miss.
		if (isNonZero(ChatView.visible ? 1 : 0) && same(getInstance().current(), item)
				&& equal(ChatView.lineIndex, item.items.size() - ChannelList.table[0])) {
            atEnd = ChannelList.table[0];
        }
		// The sender line always goes in before the wrapped text lines.
		item.items.addElement(new StringBuffer().append("c3@").append(sender).toString());
		// The text is wrapped to width 160 (table[5]), and each wrapped piece becomes its own
		// line.
		final Vector pool = Fonts.regular.wrapLines(text, ChannelList.table[5]);
		for (int i = ChannelList.table[1]; less(i, pool.size()); ++i) {
            item.items.addElement(new StringBuffer().append("c0").append(pool.elementAt(i)).toString());
        }
		if (isNonZero(atEnd)) {
            // Scrolling happens only after every new line is in, so the view reaches the real last
            // line.
            ChatView.current().scrollToEnd();
        }
		item.clearMessages();
	}

	public final void select(final ChatTab tab)
	{
		// The result is not checked; current() then reads whatever index indexOf gave.
		this.pos = this.items.indexOf(tab);
	}

	public final void advance()
	{
		// Moving past the last item wraps around to index 0.
		this.pos += ChannelList.table[0];
		// With 4 items, pos 3 steps to 4, which is past 3, so it wraps to 0.
		if (greater(this.pos, this.items.size() - ChannelList.table[0])) {
            this.pos = ChannelList.table[1];
        }
	}

	public final void retreat()
	{
		// Moving before the first item wraps around to the last item. With no items this leaves
		// pos at -1.
		this.pos -= ChannelList.table[0];
		if (isNegative(this.pos)) {
            this.pos = this.items.size() - ChannelList.table[0];
        }
	}

	public final void resetToEnd()
	{
		// With no items this sets pos to -1, an index that names no item.
		this.pos = this.items.size() - ChannelList.table[0];
	}

	public final ChatTab current()
	{
		// pos is not range checked here; setPos and select can leave it at any value.
		return (ChatTab) this.items.elementAt(this.pos);
	}

	public final void setPos(final int pos)
	{
		// There is no range check, so a caller must pass an index below items.size().
		this.pos = pos;
	}

	/**
	 * The new item has type 2 and is appended at the end, so pos still points at the same item.
	 */
	public final ChatTab newItem(final String str)
	{
		final ChatTab item = new ChatTab(str, ChannelList.table[4]);
		// The intro line is skipped when ChatView.silent is set.
		if (isZero(ChatView.silent ? 1 : 0)) {
            item.append(new StringBuffer().append("c2").append(Texts.newItemText).toString());
        }
		this.items.addElement(item);
		return item;
	}

	/**
	 * strings holds no duplicates, so removeString only ever has one match to drop.
	 */
	public final void addString(final String anObject)
	{
		for (int i = ChannelList.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                return;
            }
        }
		this.strings.addElement(anObject);
	}

	public final void removeString(final String anObject)
	{
		for (int i = ChannelList.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                // Returning right after the removal means no later element needs its index
                // adjusted.
                this.strings.removeElementAt(i);
                return;
            }
        }
	}

	public final boolean contains(final String anObject)
	{
		for (int i = ChannelList.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                // This evaluates to true. The line after the loop evaluates to false.
                return ChannelList.table[0] != 0;
            }
        }
		return ChannelList.table[1] != 0;
	}

	public static void cinitclone()
	{
		initTable();
	}

	private static void initTable()
	{
		(ChannelList.table = new int[6])[0] = " ".length();
		ChannelList.table[1] = ((183 ^ 129) & ~(37 ^ 19));
		ChannelList.table[2] = "   ".length();
		ChannelList.table[3] = (46 ^ 42);
		ChannelList.table[4] = "  ".length();
		ChannelList.table[5] = 70 + 82 - 91 + 99;
	}

}
