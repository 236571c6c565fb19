package game;

import javax.microedition.lcdui.Image;

// Skill effect data. Paints the parts of the current effect's frame list from their image
// modules, clipping each source region to the bounds of the loaded image.
public final class DataSkillEff {

	public final void paintBottomEff(GameGraphics g, int xoff, int yoff) {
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
			FrameList frames = ((EffectEntry) effects.elementAt(effectIndex)).frames;
			int index = consts[1];
			while (isLess(index, frames.size())) {
				FramePart part = (FramePart) frames.elementAt(index);
				ImageModule module = modules[part.moduleIndex];
				LoadedImage res;
				// A part is skipped, not drawn, while imageId has no cached image. The loop still
				// moves on to the next part.
				if (isNotNull(res = ImageCache.get(imageId))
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
					int regionX = srcX;
					int regionY = srcY;
					int regionWidth = width;
					int regionHeight = height;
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
							regionX, regionY, regionWidth, regionHeight, transform, xoff + dx,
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
}
