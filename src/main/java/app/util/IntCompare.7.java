package app.util;

final public class IntCompare
{

	public static boolean loaded;
	public static boolean ready;
	public static boolean done;
	private static int[] table;
	public Pool items;
	public Pool strings;
	public int pos;
	public static boolean closed;
	private static IntCompare instance;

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
	public IntCompare()
	{
		this.items = new Pool();
		this.pos = IntCompare.table[1];
		this.strings = new Pool();
		this.items.addElement(new Item(consts.mainTexts[IntCompare.table[1]], IntCompare.table[1]));
		this.items.addElement(new Item(consts.extraTexts[IntCompare.table[1]], IntCompare.table[0]));
		this.items.addElement(new Item(consts.names[IntCompare.table[1]], IntCompare.table[2]));
		this.items.addElement(new Item(consts.infoTexts[IntCompare.table[1]], IntCompare.table[3]));
		// The same item gets setValue three times in a row, so the order of the three calls is
		// kept.
		final Item i = find(consts.names[IntCompare.table[1]]);
		i.setValue(new StringBuffer().append("c8").append(consts.names[IntCompare.table[0]]).toString());
		i.setValue(new StringBuffer().append("c8").append(consts.names[IntCompare.table[4]]).toString());
		i.setValue(new StringBuffer().append("c8").append(consts.names[IntCompare.table[2]]).toString());
		find(consts.extraTexts[IntCompare.table[1]]).setValue(new StringBuffer().append("c8").append(consts.extraTexts[IntCompare.table[0]]).toString());
		find(consts.infoTexts[IntCompare.table[1]]).setValue(new StringBuffer().append("c8").append(consts.infoTexts[IntCompare.table[0]]).toString());
		find(consts.mainTexts[IntCompare.table[1]]).setValue(new StringBuffer().append("c8").append(consts.mainTexts[IntCompare.table[0]]).toString());
	}

	public static void clears()
	{
		IntCompare.loaded = false;
		IntCompare.ready = false;
		IntCompare.done = false;
		IntCompare.table = null;
		IntCompare.closed = false;
		IntCompare.instance = null;
	}

	/**
	 * Built on the first call. After resetInstance() or clears(), the next call builds a new one.
	 */
	public static IntCompare getInstance()
	{
		if (isNull(IntCompare.instance)) {
            IntCompare.instance = new IntCompare();
        }
		return IntCompare.instance;
	}

	public static void resetInstance()
	{
		IntCompare.instance = null;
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
	public final Item find(final String str)
	{
		for (int i = IntCompare.table[1]; less(i, this.items.size()); ++i) {
            final Item item;
            if ((item = (Item) this.items.elementAt(i)).name.equals(str)) {
                return item;
            }
        }
		return null;
	}

	public final void addEntry(final String str, final String str2, final String str3)
	{
		Item value;
		if (isNull(value = this.find(str))) {
            value = this.newItem(str);
        }
		final String label = str3;
		final String value2 = str2;
		final Item item = value;
		// remember whether the shown item was showing its last line
		int atEnd = IntCompare.table[1];
		// This is checked before any line is appended, because appending changes lines.size() and
		// the comparison would then miss.
		if (isNonZero(Screen.shown ? 1 : 0) && same(getInstance().current(), item)
				&& equal(Screen.lineIndex, item.lines.size() - IntCompare.table[0])) {
            atEnd = IntCompare.table[0];
        }
		item.lines.addElement(new StringBuffer().append("c3@").append(value2).toString());
		// The label is wrapped to width 160 (table[5]), and each wrapped piece becomes its own
		// line.
		final Pool pool = Fonts.main.wrap(label, IntCompare.table[5]);
		for (int i = IntCompare.table[1]; less(i, pool.size()); ++i) {
            item.lines.addElement(new StringBuffer().append("c0").append(pool.elementAt(i)).toString());
        }
		if (isNonZero(atEnd)) {
            Screen.getInstance().refresh();
        }
		item.update();
	}

	public final void indexOfItem(final Item i)
	{
		this.pos = this.items.indexOf(i);
	}

	public final void advance()
	{
		// Moving past the last item wraps around to index 0.
		this.pos += IntCompare.table[0];
		if (greater(this.pos, this.items.size() - IntCompare.table[0])) {
            this.pos = IntCompare.table[1];
        }
	}

	public final void retreat()
	{
		// Moving before the first item wraps around to the last item. With no items this leaves
		// pos at -1.
		this.pos -= IntCompare.table[0];
		if (isNegative(this.pos)) {
            this.pos = this.items.size() - IntCompare.table[0];
        }
	}

	public final void resetToEnd()
	{
		this.pos = this.items.size() - IntCompare.table[0];
	}

	public final Item current()
	{
		return (Item) this.items.elementAt(this.pos);
	}

	public final void setPos(final int pos)
	{
		this.pos = pos;
	}

	/**
	 * The new item has type 2 and is appended at the end, so pos still points at the same item.
	 */
	public final Item newItem(final String str)
	{
		final Item item = new Item(str, IntCompare.table[4]);
		if (isZero(Options.silent ? 1 : 0)) {
            item.setValue(new StringBuffer().append("c2").append(consts.newItemText).toString());
        }
		this.items.addElement(item);
		return item;
	}

	/**
	 * strings holds no duplicates, so removeString only ever has one match to drop.
	 */
	public final void addString(final String anObject)
	{
		for (int i = IntCompare.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                return;
            }
        }
		this.strings.addElement(anObject);
	}

	public final void removeString(final String anObject)
	{
		for (int i = IntCompare.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                this.strings.removeElementAt(i);
                return;
            }
        }
	}

	public final boolean contains(final String anObject)
	{
		for (int i = IntCompare.table[1]; less(i, this.strings.size()); ++i) {
            if (((String) this.strings.elementAt(i)).equals(anObject)) {
                // This evaluates to true. The line after the loop evaluates to false.
                return IntCompare.table[0] != 0;
            }
        }
		return IntCompare.table[1] != 0;
	}

	public static void cinitclone()
	{
		initTable();
	}

	private static void initTable()
	{
		(IntCompare.table = new int[6])[0] = " ".length();
		IntCompare.table[1] = ((183 ^ 129) & ~(37 ^ 19));
		IntCompare.table[2] = "   ".length();
		IntCompare.table[3] = (46 ^ 42);
		IntCompare.table[4] = "  ".length();
		IntCompare.table[5] = 70 + 82 - 91 + 99;
	}

}
