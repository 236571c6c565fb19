// Draws one frame of a sprite: every part of the frame copies a module's
// region out of the sprite image, clipped to the image bounds and optionally
// mirrored.
public final class TileCompositor
{

	public final void drawFrame(GraphicsContext g,
			int x, int y, int frameIndex, int flags)
	{
		if (isNonZero(isVisible() ? 1 : 0)
				&& lessThan(frameIndex, frames.size())) {
			Frame frame = (Frame) frames.elementAt(frameIndex);
			try {
				PartList parts = frame.parts;
				int partIndex = constants[1];
				while (lessThan(partIndex, parts.size())) {
					FramePart part = (FramePart) parts.elementAt(partIndex);
					SpriteModule module = modules[part.moduleIndex];
					ImageEntry entry;
					// A part whose image entry or image is missing is skipped, and the remaining
					// parts are still drawn.
					if (isNotNull(entry = ImageStore.getEntry(imageId))
							&& isNotNull(entry.image)) {
						int offsetX = part.offsetX;
						int regionWidth = module.width;
						int regionHeight = module.height;
						int srcX = module.srcX;
						int srcY = module.srcY;
						int width = entry.image.getWidth();
						int height = entry.image.getHeight();
						if (greaterThan(srcX, width)) {
							srcX = constants[1];
						}
						if (greaterThan(srcY, height)) {
							srcY = constants[1];
						}
						// Clip the region so it never reads past the image edge: srcX 40 with
						// width 20 on a 50-wide image draws only 10 columns.
						if (greaterThan(srcX + regionWidth, width)) {
							regionWidth = width - srcX;
						}
						if (greaterThan(srcY + regionHeight, height)) {
							regionHeight = height - srcY;
						}
						int baseTransform;
						if (equal(part.flags, constants[9])) {
							baseTransform = constants[2];
							"".length();
							if ((3 ^ 6) <= 0) {
								return;
							}
						} else {
							baseTransform = constants[1];
						}
						int transform = baseTransform;
						if (!notEqual(flags, constants[2])
								|| equal(flags, constants[6])) {
							// A caller flip toggles the part's own transform, so an already
							// mirrored part is drawn unmirrored.
							if (equal(transform, constants[2])) {
								transform = constants[1];
								"".length();
								if (((0x7c ^ 0x6c) & ~(0x49 ^ 0x59)) != 0) {
									return;
								}
							} else {
								transform = constants[2];
							}
							// a mirrored part is placed on the other side of the origin
							offsetX = -(offsetX + regionWidth);
						}
						g.drawRegion(entry.image,
								srcX, srcY, regionWidth, regionHeight, transform, x + offsetX,
								y + part.offsetY,
								constants[1]);
					}
					partIndex++;
					"".length();
					if (" ".length() <= -" ".length()) {
						return;
					}
				}
				return;
			} catch (Exception e) {
				Exception e1 = e;
				e.printStackTrace();
				return;
			}
		}
	}
}
