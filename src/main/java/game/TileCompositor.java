package game;

import app.EffectEntry;
import app.EffectImages;
import app.util.SyncVector;
import app.util2.ScaledGraphics;
import client.Settings;

public final class TileCompositor {
	
	public final void paint(ScaledGraphics g2, int x, int y, int row, int flip) {
		if (!this.isTrue(this.ready() ? 1 : 0)
				|| !this.lessThan(row, this.rows.size()))
			return;
		Frame line = (Frame) this.rows.elementAt(row);
		
		// An exception stops the rest of the row; it is printed, not rethrown.
		try {			
			SyncVector row_cells = line.parts;
			for (int col = codes[1]; lessThan(col, row_cells.size()); ++col) {
				FramePart tile = ((FramePart) row_cells.elementAt(col));
				ImageModule src = images[tile.moduleIndex];
				EffectEntry cached;
				if (!check(cached = EffectImages.getEffect(imageKey))
						|| !check(cached.image))
					continue;
				
				int dx = tile.offsetX, w = src.width, h = src.height, sx = src.srcX, sy = src.srcY;
				int fw;
				int fh;
				// keep the source region inside the image bounds
				if (exceeds(sx, fw = cached.image.getWidth()))
					sx = codes[1];
				if (exceeds(sy, fh = cached.image.getHeight()))
					sy = codes[1];
				// Width is trimmed to end at the image edge: fw 64, sx 60, w 8 gives w 4.
				if (exceeds(sx + w, fw))
					w = fw - sx;
				if (exceeds(sy + h, fh))
					h = fh - sy;

				int transform = this.matches(tile.flipMode, codes[9]) ? codes[2] : codes[1];
				// mirrored drawing: toggle the transform and flip the horizontal offset
				if (!this.differs(flip, codes[2])
						|| this.matches(flip, codes[6])) {
					transform = this.matches(transform, codes[2]) ? codes[1] : codes[2];
					// Mirror the offset about x: dx 4, w 10 becomes -14, so the tile covers
					// -14..-4 instead of 4..14.
					dx = -(dx + w);
				}
				
				g2.drawRegion(cached.image, sx, sy, w, h, transform, x + dx, y
						+ tile.offsetY, codes[1]);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}

	// The sprite's data that the method above reads (as DataSkillEff.drawFrame does).
	private static final int[] codes = {0, 0, 2, 0, 0, 0, -1, 0, 0, 1};
	public short imageKey;
	public ImageModule[] images;
	public final SyncVector rows = new SyncVector();
	public boolean visible = true;

	/** Shown, and the scene not hidden. */
	private boolean ready() {
		return visible && !Settings.hidden;
	}

	private boolean isTrue(int value) {
		return value != 0;
	}

	private boolean lessThan(int left, int right) {
		return left < right;
	}

	private static boolean check(Object o) {
		return o != null;
	}

	private static boolean exceeds(int left, int right) {
		return left > right;
	}

	private boolean matches(int left, int right) {
		return left == right;
	}

	private boolean differs(int left, int right) {
		return left != right;
	}
}
