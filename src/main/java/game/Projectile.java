package game;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import javax.microedition.lcdui.Graphics;

import app.Backgrounds;
import app.Static;
import app.util.ImageStrip;
import app.util2.ScaledGraphics;
import util.MathUtil;

/**
 * A projectile: thrown in an arc (phase 1 to 3) until it falls at speed codes[4], then homing on
 * the first of the targets (Actor each), faster each frame, with its frames (rows of
 * /fx/orb.png) turning; it leaves the scene when it is inside the target's box.
 */
public final class Projectile extends SceneObject {
	/** What projectiles home on: the first one. */
	public static final Vector targets = new Vector();
	private static ImageStrip image;
	private int targetY;
	private int y;
	private int phase;
	private int targetX;
	private int speed;
	private int x;
	private int velocityY;
	private int velocityX;
	private int frame;
	static {
		Static.regClass(48);
		cinitclone();
	}

	public Projectile(int x, int y, int phase, int velocityX, int velocityY) {
		this.x = x;
		this.y = y;
		this.phase = phase;
		this.velocityX = velocityX;
		this.velocityY = velocityY;
		// the arc's end aims at the target where it is now
		final Actor target = (Actor) targets.elementAt(codes[5]);
		targetX = target.x;
		targetY = target.y - target.halfHeight;
	}

	/**
	 * A projectile thrown at the player (message 62): byte phase, then short x, y from the
	 * player's feet and short speeds x, y.
	 */
	public static void read(DataInputStream in) throws IOException {
		Hero hero = Hero.getMine();
		// The constructor reads the first element of targets. Clearing and then adding the hero
		// before constructing makes the hero that element and keeps it from being empty.
		targets.removeAllElements();
		targets.addElement(hero);
		int phase = in.readByte();
		int x = hero.x + in.readShort();
		int y = hero.y + in.readShort();
		// Arguments are read left to right: the x speed, then the y speed.
		objects.addElement(new Projectile(x, y, phase, in.readShort(), in.readShort()));
	}

	public void update() {
		run();
	}

	public void paint(ScaledGraphics g) {
		if (image == null) {
			// The image is loaded on the first paint and shared by all projectiles. Its cells are
			// 10 by 10 pixels.
			image = new ImageStrip(Backgrounds.load("/fx/orb.png"), 10, 10);
		}
		image.drawRow(frame, x, y, 0, Graphics.HCENTER | Graphics.VCENTER, g);
	}

	private static boolean greater(final int a, final int b) {
		return a > b;
	}

	private static boolean isPositive(final int a) {
		return a > 0;
	}

	private static boolean equal(final int a, final int b) {
		return a == b;
	}

	private static void fillCodes() {
		codes = new int[10];
		codes[0] = 199 ^ 185 ^ (72 ^ 50);
		codes[1] = "  ".length();
		codes[2] = -"  ".length();
		codes[3] = " ".length();
		codes[4] = 111 ^ 5 ^ (171 ^ 199);
		codes[5] = (69 ^ 97 ^ (79 ^ 67))
				& (109 + 140 - 227 + 144 ^ 137 + 2 - 47 + 50 ^ -" ".length());
		codes[6] = 81 + 125 - 125 + 48 ^ 13 + 62 - -23 + 40;
		codes[7] = "   ".length();
		codes[8] = 29 ^ 23;
		codes[9] = 193 ^ 196;
	}

	private static boolean less(final int a, final int b) {
		return a < b;
	}

	public static void cinitclone() {
		fillCodes();
		final int[] tempShared = new int[codes[7]];
		tempShared[codes[5]] = codes[8];
		tempShared[codes[3]] = codes[9];
		tempShared[codes[1]] = codes[6];
		final int[] tempShared2 = new int[codes[7]];
		tempShared2[codes[5]] = codes[8];
		tempShared2[codes[3]] = codes[9];
		tempShared2[codes[1]] = codes[6];
		final int[] tempShared3 = new int[codes[7]];
		tempShared3[codes[5]] = codes[0];
		tempShared3[codes[3]] = codes[3];
		tempShared3[codes[1]] = codes[0];
		// shared[0] is codes[0], which is 4: the value at which frame wraps back to 0.
		Projectile.shared = tempShared3;
	}

	private static int[] codes;

	private static int[] shared;

	public final void run() {
		// Any phase outside the open range 0..codes[0], including zero or negative, takes the
		// homing branch.
		if (isPositive(phase) && less(phase, codes[0])) {
			// falling arc: gravity on the vertical speed, damping on the horizontal one
			x += velocityX;
			y += velocityY;
			// velocityY grows by 2 a tick, so it reaches 6 only from an even value no greater than
			// 6. For example, starting at -4 it reaches 6 on the fifth tick.
			velocityY += codes[1];
			// Nudges velocityX one step back while it lies outside codes[2]..codes[1].
			if (less(velocityX, codes[2])) {
				velocityX += codes[3];
			}
			if (greater(velocityX, codes[1])) {
				velocityX -= codes[3];
			}
			// The arc ends only on the exact tick velocityY equals codes[4], then re-aims at the
			// last stored target point with a reset speed.
			if (equal(velocityY, codes[4])) {
				// Phase 2 becomes 0, and phases 1 and 3 become 4. Both results lie outside 1 to 3,
				// so the next tick homes.
				if (equal(phase, codes[1])) {
					phase = codes[5];
				} else {
					phase = codes[0];
				}
				// Homing starts at speed 11 and gains 1 every tick after that.
				speed = codes[6];
				velocityX = MathUtil.stepX(MathUtil.direction(targetX - x, targetY - y), speed);
				velocityY = MathUtil.stepY(MathUtil.direction(targetX - x, targetY - y), speed);
			}
		} else {
			// homing towards the first target, removed once inside its bounds
			final Actor target = (Actor) targets.elementAt(codes[5]);
			// The target is read again every tick, so the projectile follows it as it moves.
			targetX = target.x;
			targetY = target.y - target.halfHeight;
			x += velocityX;
			y += velocityY;
			// Speed grows every tick, and the new velocity applies next tick because this tick's
			// move already happened.
			speed += codes[3];
			velocityX = MathUtil.stepX(MathUtil.direction(targetX - x, targetY - y), speed);
			velocityY = MathUtil.stepY(MathUtil.direction(targetX - x, targetY - y), speed);
			frame += codes[3];
			// frame runs 0 to 3 and advances only while homing, so during the arc the projectile
			// draws row 0.
			if (equal(frame, shared[codes[5]])) {
				frame = codes[5];
			}
			// Strict comparisons, so a point exactly on the box edge is no hit.
			if (less(x, targetX + target.halfWidth) && greater(x, targetX - target.halfWidth)
					&& less(y, targetY + target.halfHeight) && greater(y, targetY - target.halfHeight)) {
				objects.removeElement(this);
			}
		}
	}

	public static void clears() {
		// run throws NullPointerException until cinitclone refills both arrays.
		codes = null;
		shared = null;
	}
}
