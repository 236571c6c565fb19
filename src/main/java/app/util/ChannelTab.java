/*
 * Keeps one chat channel's wrapped lines together with its label, count and stamp. merge wraps new
 * text into lines with the regular font and appends them. It scrolls the chat view to the end when
 * that view is showing this tab's last line, then calls trim to cap the list length. Both merge
 * and trim read the static codes table, which must be filled before either is called.
 */
package app.util;

import java.util.Vector;

import app.Static;
import app.util2.Fonts;
import chat.ChatView;

/***
 * Chat tab for the ChannelList
 * 
 * @see ChannelList
 *
 */
public final class ChannelTab
{
	public SyncVector items = new SyncVector();
	public String label;
	public int count;
	public long stamp = 0;

	// tuning
	private static int[] codes;
	static
	{
		Static.regClass(117);
		cinitclone();
	}
	
	public ChannelTab(String s, int n) { label = s; count = n; }
	public ChannelTab() {}

	public final void trim()
	{
		// Removal happens at index one, so the first item stays while later ones are dropped until
		// the size no longer exceeds codes[0].
		while (greater(items.size(), codes[0]))
		{
			items.removeElementAt(codes[1]);
		}
	}

	private static boolean nonZero(int v) { return v != 0; }

	private static boolean less(int a, int b) { return a < b; }

	private static boolean greater(int a, int b) { return a > b; }

	private static boolean equal(int a, int b) { return a == b; }

	public static void cinitclone() { initCodes(); }

	public final void merge(String text)
	{
		// set when this holder is the active one and its last item is selected
		int start = codes[2];
		if (nonZero(ChatView.visible ? 1 : 0)
			&& same(ChannelList.getInstance().current(), this)
			&& equal(ChatView.lineIndex, items.size() - codes[1])) { start = codes[1]; }
		Vector list = Fonts.regular.wrapLines(text, codes[3]);
		for (int i = codes[2]; less(i, list.size()); i++) { items.addElement(list.elementAt(i)); }
		// Only when the view sat on the previous last line does it follow the appended lines;
		// otherwise its position is left alone.
		if (nonZero(start)) { ChatView.current().scrollToEnd(); }
		trim();
	}

	/**
	 * trim and merge read this table; clears sets it to null, so they throw NullPointerException
	 * until cinitclone runs again.
	 */
	private static void initCodes()
	{
		codes = new int[4];
		codes[0] = 67 ^ 4 ^ 107 ^ 30;
		// This evaluates to one, which serves as the removal index in trim and the last-line
		// offset in merge.
		codes[1] = "0".length();
		codes[2] = (204 ^ 163 ^ (220 ^ 175)) & (244 ^ 187 ^ (216 ^ 139) ^ -" ".length());
		codes[3] = 14 + 63 - -11 + 72;
	}

	private static boolean same(Object a, Object b) { return a == b; }

	public static void clears() { codes = null; }
}
