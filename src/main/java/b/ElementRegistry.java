package b;

public final class ElementRegistry {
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
		ElementRegistry.shared = tempShared3;
	}

	private static int[] codes;;

	private static int[] shared;;

	public final void run() {
		// Any phase outside the open range 0..codes[0], including zero or negative, takes the
		// homing branch.
		if (isPositive(phase) && less(phase, codes[0])) {
			// falling arc: gravity on the vertical speed, damping on the horizontal one
			x += velocityX;
			y += velocityY;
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
				if (equal(phase, codes[1])) {
					phase = codes[5];
				} else {
					phase = codes[0];
				}
				speed = codes[6];
				velocityX = MathUtil.stepX(MathUtil.direction(targetX - x, targetY - y), speed);
				velocityY = MathUtil.stepY(MathUtil.direction(targetX - x, targetY - y), speed);
			}
		} else {
			// homing towards the first target, removed once inside its bounds
			final Entity target = (Entity) World.targets.elementAt(codes[5]);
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
			if (equal(frame, shared[codes[5]])) {
				frame = codes[5];
			}
			// Strict comparisons, so a point exactly on the box edge is no hit.
			if (less(x, targetX + target.halfWidth) && greater(x, targetX - target.halfWidth)
					&& less(y, targetY + target.halfHeight) && greater(y, targetY - target.halfHeight)) {
				World.projectiles.removeElement(this);
			}
		}
	}

	public static void clears() {
		// run throws NullPointerException until cinitclone refills both arrays.
		codes = null;
		shared = null;
	}
}
