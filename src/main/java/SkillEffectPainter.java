import javax.microedition.lcdui.Image;

public final class SkillEffectPainter {

    public final void paintBottomEff(GameGraphics g, int x, int y) {
        try {
            // Inactive or hidden effects draw nothing, and an index at or past the end would make
            // elementAt below throw.
            if (isZero(isActive() ? 1 : 0)) {
                return;
            }
            if (isNonZero(hidden ? 1 : 0)) {
                return;
            }
            if (!lessThan(currentIndex, effects.size())) {
                return;
            }
            PartList parts = ((SkillEffData) effects.elementAt(currentIndex)).parts;
            int partIndex = constants[1];
            while (lessThan(partIndex, parts.size())) {
                EffectPart part = (EffectPart) parts.elementAt(partIndex);
                EffectFrame frame = frames[part.frameIndex];
                ImageHolder holder;
                // The holder is looked up for each part; while the image is not loaded, parts are
                // skipped rather than ending the loop.
                if (isNonNull(holder = ImageCache.get(imageId))
                        && isNonNull(holder.image)) {
                    short offsetX = part.offsetX;
                    int width = frame.width;
                    int height = frame.height;
                    int srcX = frame.srcX;
                    int srcY = frame.srcY;
                    // keep the source region inside the image
                    if (exceeds(srcX, holder.image.getWidth())) {
                        srcX = constants[1];
                    }
                    if (exceeds(srcY, holder.image.getHeight())) {
                        srcY = constants[1];
                    }
                    // Runs after the origin reset so the clip uses the final srcX; e.g. image
                    // width 100, srcX 80, width 40 gives width 20.
                    if (exceeds(srcX + width, holder.image.getWidth())) {
                        width = holder.image.getWidth() - srcX;
                    }
                    if (exceeds(srcY + height, holder.image.getHeight())) {
                        height = holder.image.getHeight() - srcY;
                    }
                    Image image = holder.image;
                    int transform;
                    // Only a flip equal to constants[9] selects constants[2]; every other value
                    // uses constants[1].
                    if (isEqual(part.flip, constants[9])) {
                        transform = constants[2];
                    } else {
                        transform = constants[1];
                    }
                    g.drawRegion(image, srcX, srcY, width, height, transform, x + offsetX,
                            y + part.offsetY, constants[1]);
                }
                partIndex++;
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
