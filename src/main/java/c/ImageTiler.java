/*
 * Draws one row of sprite parts cut from a single effect image. drawTiles picks a Frame from
 * tileRows by row index and looks up each part's ImageModule in tileTable by moduleIndex. It
 * clamps that module's source rectangle to the image found by imageId, then draws it at the given
 * origin plus the part's offset. Nothing is drawn unless loaded is true and Settings.hidden is
 * false.
 */
package c;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;
import game.Frame;
import game.FramePart;
import game.ImageModule;

public final class ImageTiler {

	/**
	 * Draws every part of the tile row at the given index onto the surface,
	 * clipping each part's source rectangle to the image bounds and mirroring it when asked.
	 */
	public final void drawTiles(ScaledGraphics g, final int x, final int y, final int row, final int mirror)
	{
		if (isSet(isLoaded() ? 1 : 0) && isBelow(row, tileRows.size()))
		{
			Frame tileRow = (Frame) tileRows.elementAt(row);

			try
			{
				SyncVector parts = tileRow.parts;
				// numbers[1] is 0, so parts are drawn in order from the first.
				int count = numbers[1];

				while (isBelow(count, parts.size()))
				{
					FramePart part = (FramePart) parts.elementAt(count);
					// A moduleIndex outside tileTable throws, and the catch below then ends the
					// whole row.
					ImageModule module = tileTable[part.moduleIndex];
					EffectEntry asset;

					// The image is looked up again for each part, and a missing entry or image
					// skips only that part.
					if (isPresent(asset = EffectImages.getEffect(imageId)) && isPresent(asset.image))
					{
						int posX = part.offsetX;
						int imgW = module.width;
						int imgH = module.height;
						int imgX = module.srcX;
						int imgY = module.srcY;
						int iWidth  = asset.image.getWidth();
						int iHeight = asset.image.getHeight();

						// keep the source rectangle inside the image
						if (exceeds(imgX, iWidth))
						{
							imgX = numbers[1];
						}
						if (exceeds(imgY, iHeight))
						{
							imgY = numbers[1];
						}

						// For example, imgX 90, imgW 20 and iWidth 100 give imgW 10; imgX equal to
						// iWidth is not reset, so imgW becomes 0.
						if (exceeds(imgX + imgW, iWidth))
						{
							imgW = iWidth - imgX;
						}
						if (exceeds(imgY + imgH, iHeight))
						{
							imgH = iHeight - imgY;
						}

						int trans;

						// A flipMode of 1 gives transform 2; any other value gives 0.
						if (isEqual(part.flipMode, numbers[9]))
						{
							trans = numbers[2];
							"".length();
							if ("  ".length() <= 0)
							{
								return;
							}
						} else
						{
							trans = numbers[1];
						}

						// mirrored drawing flips the transform and the horizontal offset
						if (!differs(mirror, numbers[2]) || isEqual(mirror, numbers[6]))
						{
							// This branch runs when mirror is 2 or -1, and it swaps transforms 2
							// and 0.
							if (isEqual(trans, numbers[2]))
							{
								trans = numbers[1];
								"".length();
								if ("   ".length() == "  ".length())
								{
									return;
								}
							} else
							{
								trans = numbers[2];
							}
							// For example, offsetX 5 and imgW 10 give posX -15, so the part covers
							// x-15 to x-5.
							posX = -(posX + imgW);
						}

						g.drawRegion(asset.image,
								imgX, imgY, imgW, imgH, trans, x + posX,
								y + part.offsetY, numbers[1]);
					}
					count++;
					"".length();
					if ((0xc6 ^ 0xc3) == 0)
					{
						return;
					}
				}
				return;
			} catch (Exception e)
			{
				e.printStackTrace();
				return;
			}
		}
	}

	// The rest of the sprite, as the method above reads it (see game.DataSkillEff.drawFrame).
	private static final int[] numbers = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
	public short imageId;
	public ImageModule[] tileTable;
	public final SyncVector tileRows = new SyncVector();
	public boolean loaded = true;

	/** Shown, and the scene not hidden. */
	private boolean isLoaded() {
		return loaded && !Settings.hidden;
	}

	private static boolean isSet(int value) {
		return value != 0;
	}

	private static boolean isBelow(int index, int size) {
		return index < size;
	}

	private static boolean isPresent(Object o) {
		return o != null;
	}

	private static boolean exceeds(int left, int right) {
		return left > right;
	}

	private static boolean isEqual(int left, int right) {
		return left == right;
	}

	private static boolean differs(int left, int right) {
		return left != right;
	}
}
