package game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import app.Static;
import app.util2.ScaledGraphics;

/**
 * An item lying on the map, drawn as its template's icon: first is its id, second its template;
 * (count, mask) is where it is and (offset, cap) its spot; while it moves (small 0 thrown, 2 sent
 * to its spot; 1 lying) it goes by (size, limit) a frame, a quarter of the way left.
 */
public final class DroppedItem extends SceneObject {

	static {
		Static.regClass(72);
		cinitclone();
	}

	public DroppedItem(short short1, short short2, int i, int j, int k, int l) {
		value = 0L;
		first = short1;
		second = ItemTemplate.get(short2);
		count = i;
		mask = j;
		offset = k;
		cap = l;
		// Shift by 2 divides by 4, rounding down: k=20, i=8 gives size 3.
		size = k - i >> KEYS[1];
		limit = KEYS[2];
	}

	public DroppedItem(short short1, short short2, int i, int j) {
		value = 0L;
		first = short1;
		second = ItemTemplate.get(short2);
		offset = i;
		count = i;
		cap = j;
		mask = j;
		small = (byte) KEYS[3];
	}

	public final void setRange(int i, int j) {
		offset = i;
		cap = j;
		// Measured from where it is now (count and mask), which setRange leaves unchanged.
		size = i - count >> KEYS[1];
		limit = j - mask >> KEYS[1];
		small = (byte) KEYS[1];
	}

	// Fills the constant table: 0, 2, 5, 1
	private static void initKeys() {
		KEYS = new int[4];
		KEYS[0] = ((0x59 ^ 5) & ~(0x40 ^ 0x1c));
		KEYS[1] = "  ".length();
		KEYS[2] = 0x6a ^ 0x6f;
		KEYS[3] = " ".length();
	}

	public static void clears() {
		KEYS = null;
	}

	public static void cinitclone() {
		initKeys();
	}

	private static int KEYS[];
	public long value;
	public int first;
	public ItemTemplate second;
	public int count;
	public int offset;
	public int mask;
	public int limit;
	public int cap;
	public int size;
	public byte small;
	/**
	 * Always false while KEYS[0] is 0; after clears(), constructing throws NullPointerException
	 * until cinitclone() runs again.
	 */
	public boolean ready = KEYS[0] != 0;

	/** Moves on a frame while it is not lying; lies down at its spot once there. */
	public void update() {
		if (small != KEYS[3]) {
			count += size;
			mask += limit;
			size = offset - count >> KEYS[1];
			limit = cap - mask >> KEYS[1];
			if (size == 0 && limit == 0) {
				count = offset;
				mask = cap;
				small = (byte) KEYS[3];
			}
		}
	}

	public void paint(ScaledGraphics g) {
		Sprites.draw(g, second.id, count, mask, 0, Graphics.HCENTER | Graphics.BOTTOM);
	}

	/**
	 * An item dropped near the player (message 63): short id, short template, short x, y where it
	 * falls and x, y of its spot, both from the player's feet. It is sent to its spot when that is
	 * a valid point of the map (MapPoint); an item with the same id leaves the map.
	 */
	public static void read(DataInputStream in) throws IOException {
		Hero hero = Hero.getMine();
		short id = in.readShort();
		DroppedItem item = new DroppedItem(id, in.readShort(), hero.x + in.readShort(), hero.y + in.readShort());
		MapPoint spot = new MapPoint(hero.x + in.readShort(), hero.y + in.readShort());
		if (spot.isValid()) {
			item.setRange(spot.x, spot.y);
		}
		for (int i = objects.size() - 1; i >= 0; i--) {
			if (objects.elementAt(i) instanceof DroppedItem && ((DroppedItem) objects.elementAt(i)).first == id) {
				objects.removeElementAt(i);
			}
		}
		objects.addElement(item);
	}
}
