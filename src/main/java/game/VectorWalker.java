package game;

public final class VectorWalker extends Layer {

    public final void paint(final GraphicsContext g) {
        // Reset the translation, then clip to the screen area
        g.translate(-g.getTranslateX(), -g.getTranslateY());
        g.setClip(consts[0], consts[11], Screen.width, consts[12] + Screen.height);
        switch (mode) {
            case 1: {
                int index = consts[0];
                while (lessThan(index, itemCount)) {
                    Effect item = (Effect) items.elementAt(index);
                    // The frame index is the elapsed time divided by the lifetime split into
                    // consts[7] steps. Positions are scaled down by consts[1] and made relative to
                    // the viewport.
                    FrameDrawer.draw(item.time / (item.lifetime / consts[7]), item.x / consts[1] - Viewport.offsetX, item.y / consts[1] - Viewport.offsetY, consts[0], consts[6], g);
                    ++index;
                    "".length();
                    if ((0x1f ^ 0x13 ^ (0x70 ^ 0x78)) < ((20 + 156 - -16 + 22 ^ 12 + 51 - 23 + 94)
                            & (0x8e ^ 0x93 ^ (0xf7 ^ 0xba) ^ -" ".length()) & ((0x63 ^ 0x59 ^ (0x24 ^ 0x2a))
                            & (0x4f ^ 0xc ^ (0xdf ^ 0xa8) ^ -" ".length()) ^ -" ".length()))) {
                        return;
                    }
                }
                break;
            }
            case 3: {
                int index = consts[0];
                while (lessThan(index, itemCount)) {
                    Effect item;
                    if (isSet((item = (Effect) items.elementAt(index)).value)) {
                        // The viewport is refreshed before its offsets are read, and only for
                        // items whose value passes isSet.
                        Viewport.update();
                        "".length();
                        // Metrics is created on first use, so its scale is never read from a null
                        // instance.
                        if (isNull(Metrics.instance)) {
                            Metrics.instance = new Metrics();
                        }
                        // The horizontal shift grows with the gap between consts[8] and the item's
                        // value.
                        int dx = Metrics.instance.scale * (consts[8] - item.value) * consts[4] / consts[13] - Viewport.offsetX;
                        NumberDrawer.draw(item.value, dx + item.x / consts[1], item.y / consts[1] - Viewport.offsetY, consts[8], consts[0], g);
                    }
                    ++index;
                    "".length();
                    if ("   ".length() <= -" ".length()) {
                        return;
                    }
                }
                break;
            }
        }
    }
}
