package c;

public final class ImageTiler {

	/**
	 * Draws every part of the tile row at the given index onto the surface,
	 * clipping each part's source rectangle to the image bounds and mirroring it when asked.
	 */
	public final void drawTiles(Surface gr, final int x, final int y, final int row, final int mirror)
	{
		// Nothing is drawn unless loaded and the row index is below the row count.
		if (isSet(isLoaded() ? 1 : 0) && isBelow(row, tileRows.size()))
		{
			TileRow tileRow = (TileRow) tileRows.elementAt(row);

			try
			{
				TilePartList parts = tileRow.parts;
				int count = numbers[1];

				while (isBelow(count, parts.size()))
				{
					TileRowPart trp = (TileRowPart) parts.elementAt(count);
					TileData td = tileTable[trp.kind];
					ImageAsset asset;

					// A part with no asset or image is skipped, but the loop still moves to the
					// next part.
					if (isPresent(asset = ImageAssets.get(imageId)) && isPresent(asset.image))
					{
						int posX = trp.posX;
						int imgW = td.width;
						int imgH = td.height;
						int imgX = td.srcX;
						int imgY = td.srcY;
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

						// Runs after the origin checks so the width is cut against the final
						// origin.
						if (exceeds(imgX + imgW, iWidth))
						{
							imgW = iWidth - imgX;
						}
						if (exceeds(imgY + imgH, iHeight))
						{
							imgH = iHeight - imgY;
						}

						int trans;

						if (isEqual(trp.mode, numbers[9]))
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
						int t = trans;

						// mirrored drawing flips the transform and the horizontal offset
						if (!differs(mirror, numbers[2]) || isEqual(mirror, numbers[6]))
						{
							if (isEqual(t, numbers[2]))
							{
								t = numbers[1];
								"".length();
								if ("   ".length() == "  ".length())
								{
									return;
								}
							} else
							{
								t = numbers[2];
							}
							// Mirrors the part about x using the clipped width: a part at 10 with
							// width 20 spans 10..30 and moves to -30, spanning -30..-10.
							posX = -(posX + imgW);
						}

						gr.drawImage(asset.image,
								imgX, imgY, imgW, imgH, t, x + posX,
								y + trp.posY, numbers[1]);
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
				// Any exception ends the whole row, so later parts are not drawn.
				e.printStackTrace();
				return;
			}
		}
	}
}
