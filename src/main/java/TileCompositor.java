public final class TileCompositor {
	
	public final void paint(Surface g2, int x, int y, int row, int z) {
		if (!this.isTrue(this.ready() ? 1 : 0)
				|| !this.lessThan(row, this.rows.size()))
			return;
		Row line = (Row) this.rows.elementAt(row);
		
		// An exception stops the rest of the row; it is printed, not rethrown.
		try {			
			Cell row_cells = line.cells;
			for (int col = codes[1]; lessThan(col, row_cells.size()); ++col) {
				Tile tile = ((Tile) row_cells.elementAt(col));
				ImageRegion src = images[tile.frame];
				CachedImage cached;
				if (!check(cached = ImageCache.get(imageKey))
						|| !check(cached.image))
					continue;
				
				int dx = tile.offsetX, w = src.width, h = src.height, sx = src.x, sy = src.y;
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

				int transform = this.matches(tile.flags, codes[9]) ? codes[2] : codes[1];
				// mirrored drawing: toggle the transform and flip the horizontal offset
				if (!this.differs(z, codes[2])
						|| this.matches(z, codes[6])) {
					transform = this.matches(transform, codes[2]) ? codes[1] : codes[2];
					// Mirror the offset about x: dx 4, w 10 becomes -14, so the tile covers
					// -14..-4 instead of 4..14.
					dx = -(dx + w);
				}
				
				g2.drawRegion(cached.image, sx, sy, w, h, transform, x + dx, y
						+ tile.offset, codes[1]);
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
}
