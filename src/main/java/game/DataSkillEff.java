package game;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Image;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;

// Skill effect data. Paints the parts of the current effect's frame list from their image
// modules, clipping each source region to the bounds of the loaded image.
public final class DataSkillEff {
	/** Each frame shows this many game frames. */
	private static final int FRAME_TICKS = 3;
	private static int[] consts;

	/** The effect image, from app.EffectImages. */
	public short imageId;
	/** Regions of the image that the parts copy. */
	public ImageModule[] modules;
	/** Frames drawn over the owner (drawFrame), and those drawn under it (paintBottomEff). */
	public final SyncVector frames = new SyncVector();
	public final SyncVector effects = new SyncVector();
	public int frameIndex;
	public int effectIndex;
	/** The caller's flip for drawFrame: 2 or -1 mirror the frame. */
	public int flip;
	/** Shown while it plays. */
	public boolean visible = true;
	/** Drawn at the owner's feet rather than over its head (see EffectList). */
	public boolean atFeet;
	/** Played to the end: EffectList drops it. */
	public boolean finished;
	/** How many times the frames play. */
	public int loops = 1;
	private int ticks;

	static {
		consts = new int[10];
		consts[2] = 2;
		consts[6] = -1;
		consts[9] = 1;
	}

	/**
	 * Reads an effect as the server sends it: image id, at the feet, flip, loops, the modules
	 * (srcX, srcY, width, height), then the frames over and under the owner (see readFrames).
	 */
	public static DataSkillEff read(DataInputStream in) throws IOException {
		DataSkillEff eff = new DataSkillEff();
		eff.imageId = in.readShort();
		eff.atFeet = in.readBoolean();
		eff.flip = in.readByte();
		eff.loops = in.readByte();
		eff.modules = new ImageModule[in.readByte()];
		for (int i = 0; i < eff.modules.length; i++) {
			ImageModule m = eff.modules[i] = new ImageModule();
			m.srcX = in.readShort();
			m.srcY = in.readShort();
			m.width = in.readShort();
			m.height = in.readShort();
		}
		readFrames(in, eff.frames);
		readFrames(in, eff.effects);
		return eff;
	}

	/** A count of frames; each a count of parts: module index, offsets x and y, flip mode. */
	private static void readFrames(DataInputStream in, SyncVector list) throws IOException {
		for (int n = in.readByte(); n > 0; n--) {
			Frame frame = new Frame();
			for (int p = in.readByte(); p > 0; p--) {
				FramePart part = new FramePart();
				part.moduleIndex = in.readByte();
				part.offsetX = in.readShort();
				part.offsetY = in.readShort();
				part.flipMode = in.readByte();
				frame.parts.addElement(part);
			}
			list.addElement(frame);
		}
	}

	/** Draws the frame shown now over the owner, at x, y. */
	public final void paintTopEff(ScaledGraphics g, int x, int y) {
		drawFrame(g, x, y, frameIndex, flip);
	}

	/** Goes on by one game frame; once the frames have played loops times it is finished. */
	public final void advance() {
		int step = ++ticks / FRAME_TICKS;
		if (step >= frames.size() * loops) {
			finished = true;
			visible = false;
			return;
		}
		frameIndex = step % frames.size();
		effectIndex = effects.isEmpty() ? 0 : step % effects.size();
	}

	/** While the scene is hidden nothing is drawn. */
	private boolean isPaused() {
		return Settings.hidden;
	}

	private boolean isVisible() {
		return visible && !isPaused();
	}


	public final void paintBottomEff(ScaledGraphics g, int xoff, int yoff) {
		try {
			if (isTrue(isPaused() ? 1 : 0)) {
				return;
			}
			if (isFalse(visible ? 1 : 0)) {
				return;
			}
			if (!isLess(effectIndex, effects.size())) {
				return;
			}
			SyncVector parts = ((Frame) effects.elementAt(effectIndex)).parts;
			int index = consts[1];
			while (isLess(index, parts.size())) {
				FramePart part = (FramePart) parts.elementAt(index);
				ImageModule module = modules[part.moduleIndex];
				EffectEntry res;
				// A part is skipped, not drawn, while imageId has no cached image. The loop still
				// moves on to the next part.
				if (isNotNull(res = EffectImages.getEffect(imageId))
						&& isNotNull(res.image)) {
					short dx = part.offsetX;
					int width = module.width;
					int height = module.height;
					int srcX = module.srcX;
					int srcY = module.srcY;
					// keep the source region inside the image
					if (exceeds(srcX, res.image.getWidth())) {
						srcX = consts[1];
					}
					if (exceeds(srcY, res.image.getHeight())) {
						srcY = consts[1];
					}
					// The start is reset before width and height are clipped, so clipping uses the
					// reset start. With an image 100 wide, srcX 80 and width 40, width becomes 20.
					if (exceeds(srcX + width, res.image.getWidth())) {
						width = res.image.getWidth() - srcX;
					}
					if (exceeds(srcY + height, res.image.getHeight())) {
						height = res.image.getHeight() - srcY;
					}
					Image image = res.image;
					int transform;
					// Only this flip mode gets its own transform. All other modes share one.
					if (isEqual(part.flipMode, consts[9])) {
						transform = consts[2];
						"".length();
						if (null != null) {
							return;
						}
					} else {
						transform = consts[1];
					}
					g.drawRegion(image,
							srcX, srcY, width, height, transform, xoff + dx,
							yoff + part.offsetY,
							consts[1]);
				}
				index++;
				"".length();
				if (((116 + 10 - 3 + 68 ^ 46 + 176 - 52 + 10) & (0xe9 ^ 0x9e ^ (0x14 ^ 0x68) ^ -" ".length()))
						>= (0xb9 ^ 0x88 ^ (0x51 ^ 0x64))) {
					return;
				}
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
			System.err.println(new StringBuffer("Err DataSkillEff  paintBottomEff:")
					.append(imageId)
					.toString());
			return;
		}
	}

	// Draws one frame of a sprite: every part of the frame copies a module's
	// region out of the sprite image, clipped to the image bounds and optionally
	// mirrored.
	public final void drawFrame(ScaledGraphics g,
			int x, int y, int frameIndex, int flags)
	{
		if (isNonZero(isVisible() ? 1 : 0)
				&& lessThan(frameIndex, frames.size())) {
			Frame frame = (Frame) frames.elementAt(frameIndex);
			try {
				SyncVector parts = frame.parts;
				int partIndex = consts[1];
				while (lessThan(partIndex, parts.size())) {
					FramePart part = (FramePart) parts.elementAt(partIndex);
					ImageModule module = modules[part.moduleIndex];
					EffectEntry entry;
					// A part whose image entry or image is missing is skipped, and the remaining
					// parts are still drawn.
					if (isNotNull(entry = EffectImages.getEffect(imageId))
							&& isNotNull(entry.image)) {
						int offsetX = part.offsetX;
						int regionWidth = module.width;
						int regionHeight = module.height;
						int srcX = module.srcX;
						int srcY = module.srcY;
						int width = entry.image.getWidth();
						int height = entry.image.getHeight();
						if (greaterThan(srcX, width)) {
							srcX = consts[1];
						}
						if (greaterThan(srcY, height)) {
							srcY = consts[1];
						}
						// Clip the region so it never reads past the image edge: srcX 40 with
						// width 20 on a 50-wide image draws only 10 columns.
						if (greaterThan(srcX + regionWidth, width)) {
							regionWidth = width - srcX;
						}
						if (greaterThan(srcY + regionHeight, height)) {
							regionHeight = height - srcY;
						}
						int transform;
						if (equal(part.flipMode, consts[9])) {
							transform = consts[2];
							"".length();
							if ((3 ^ 6) <= 0) {
								return;
							}
						} else {
							transform = consts[1];
						}
						if (!notEqual(flags, consts[2])
								|| equal(flags, consts[6])) {
							// A caller flip toggles the part's own transform, so an already
							// mirrored part is drawn unmirrored.
							if (equal(transform, consts[2])) {
								transform = consts[1];
								"".length();
								if (((0x7c ^ 0x6c) & ~(0x49 ^ 0x59)) != 0) {
									return;
								}
							} else {
								transform = consts[2];
							}
							// a mirrored part is placed on the other side of the origin
							offsetX = -(offsetX + regionWidth);
						}
						g.drawRegion(entry.image,
								srcX, srcY, regionWidth, regionHeight, transform, x + offsetX,
								y + part.offsetY,
								consts[1]);
					}
					partIndex++;
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				}
				return;
			} catch (Exception e) {
				e.printStackTrace();
				return;
			}
		}
	}

	private static boolean isTrue(int value) {
		return value != 0;
	}

	private static boolean isFalse(int value) {
		return value == 0;
	}

	private static boolean isNonZero(int value) {
		return value != 0;
	}

	private static boolean isLess(int left, int right) {
		return left < right;
	}

	private static boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean exceeds(int left, int right) {
		return left > right;
	}

	private static boolean greaterThan(int left, int right) {
		return left > right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean equal(int left, int right) {
		return left == right;
	}

	private static boolean notEqual(int left, int right) {
		return left != right;
	}

	private static boolean isNotNull(Object o) {
		return o != null;
	}
}
