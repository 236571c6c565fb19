package game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

import app.Static;
import app.util2.ScaledGraphics;

/**
 * An item lying on the map, drawn as its template's icon: (x, y) is where it is and (spotX, spotY)
 * its spot; while it moves (state 0 thrown, 2 sent to its spot; 1 lying) it goes by (stepX, stepY)
 * a frame, a quarter of the way left.
 */
public final class DroppedItem extends SceneObject {

	static {
		Static.regClass(72);
		cinitclone();
	}

	public DroppedItem(short id, short templateId, int x, int y, int spotX, int spotY) {
		value = 0L;
		this.id = id;
		template = ItemTemplate.get(templateId);
		this.x = x;
		this.y = y;
		this.spotX = spotX;
		this.spotY = spotY;
		// Shift by 2 divides by 4, rounding down: spotX=20, x=8 gives stepX 3.
		stepX = spotX - x >> KEYS[1];
		// stepY starts at a fixed 5 rather than being measured from spotY. state stays 0, so
		// update moves the item at once.
		stepY = KEYS[2];
	}

	public DroppedItem(short id, short templateId, int x, int y) {
		value = 0L;
		this.id = id;
		template = ItemTemplate.get(templateId);
		spotX = x;
		this.x = x;
		spotY = y;
		this.y = y;
		// The item starts lying (1) at its own spot, so update leaves it still.
		state = (byte) KEYS[3];
	}

	public final void setRange(int spotX, int spotY) {
		this.spotX = spotX;
		this.spotY = spotY;
		// Measured from where it is now (x and y), which setRange leaves unchanged.
		stepX = spotX - x >> KEYS[1];
		stepY = spotY - y >> KEYS[1];
		state = (byte) KEYS[1];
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
	public int id;
	public ItemTemplate template;
	public int x;
	public int spotX;
	public int y;
	public int stepY;
	public int spotY;
	public int stepX;
	public byte state;
	/**
	 * Always false while KEYS[0] is 0; after clears(), constructing throws NullPointerException
	 * until cinitclone() runs again.
	 */
	public boolean ready = KEYS[0] != 0;

	/** Moves on a frame while it is not lying; lies down at its spot once there. */
	public void update() {
		// A shift rounds down, so a gap of 1 to 3 toward higher values gives step 0, while a gap
		// toward lower values keeps stepping by -1 until it is closed. From x 8 to spot 20 the
		// item goes 11, 13, 14, 15, 16, 17, then snaps to 20 once stepY is also 0.
		if (state != KEYS[3]) {
			x += stepX;
			y += stepY;
			stepX = spotX - x >> KEYS[1];
			stepY = spotY - y >> KEYS[1];
			if (stepX == 0 && stepY == 0) {
				x = spotX;
				y = spotY;
				state = (byte) KEYS[3];
			}
		}
	}

	public void paint(ScaledGraphics g) {
		Sprites.draw(g, template.id, x, y, 0, Graphics.HCENTER | Graphics.BOTTOM);
	}

	/**
	 * An item dropped near the player (message 63): short id, short template, short x, y where it
	 * falls and x, y of its spot, both from the player's feet. It is sent to its spot when that is
	 * a valid point of the map (MapPoint); an item with the same id leaves the map.
	 */
	public static void read(DataInputStream in) throws IOException {
		Hero hero = Hero.getMine();
		short id = in.readShort();
		// Positions are offsets from the player's feet as they are now.
		DroppedItem item = new DroppedItem(id, in.readShort(), hero.x + in.readShort(), hero.y + in.readShort());
		MapPoint spot = new MapPoint(hero.x + in.readShort(), hero.y + in.readShort());
		// Otherwise the item stays lying where it fell, with state 1 from the constructor.
		if (spot.isValid()) {
			item.setRange(spot.x, spot.y);
		}
		// Walks from the end so that removing an element does not shift the ones still to check.
		for (int i = objects.size() - 1; i >= 0; i--) {
			if (objects.elementAt(i) instanceof DroppedItem && ((DroppedItem) objects.elementAt(i)).id == id) {
				objects.removeElementAt(i);
			}
		}
		// Added after the loop, so the loop never removes the new item.
		objects.addElement(item);
	}
}
