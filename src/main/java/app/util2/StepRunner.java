package app.util2;

public final class StepRunner extends Marks {
	public final void run() {
		switch (mode) {
			case 1: {
				for (int i = table[0]; within(i, size); ++i) {
					Cell current = (Cell) cells.elementAt(i);
					
					// Weight and score hold positions multiplied by table[1], so every bound check
					// divides by it first.
					current.weight += table[1];
					current.score += current.sum * table[1];
					current.timer += table[10];
					
					if (fits(current.timer, current.limit)) {
						current.timer = table[0];
					}
					
					if (!inRange(current.weight / table[1], Area.width + Margins.horizontal - (table[6] - current.depth) * table[5])
							|| !fits(current.score / table[1], Area.height - Margins.top)
							|| above(current.score / table[1], Area.height + Margins.bottom + Margins.top)) {
						// The position is read before discard, so the new Cell and Burst use the
						// leaving cell's coordinates.
						if (above(current.weight / table[1], table[14])) {
							int i1 = current.score / table[1] + Area.height;
							int i2 = current.weight / table[1] + Area.width;
							new Cell(i1, i2).limit = table[12];
							Sound.play(table[7]);
							new Burst();
						}
						discard(current);
					}
				}
				return;
			}
			
			case 3: {
				for (int i = table[0]; within(i, size); ++i) {
					Cell current = (Cell) cells.elementAt(i);
					
					current.weight += (current.depth + table[10])
											* table[3];
					current.score += (current.depth + table[10]) << table[10];
					
					if (fits(current.weight / table[1], Area.width + Margins.horizontal - (table[6] - current.depth) * table[15])) {
						discard(current);
					}
					
					int nodeLimit = Area.height * (table[8] - current.depth) * table[4] / table[13];
					// Score shifts by one span of Margins.bottom + table[4] when it leaves either
					// side of the band, offset by nodeLimit per depth.
					if (within(current.score / table[1] + nodeLimit, Area.height - table[1])) {
						current.score += (Margins.bottom + table[4]) * table[1];
					}
					if (above(current.score / table[1] + nodeLimit, Area.height + Margins.bottom + table[1])) {
						current.score -= (Margins.bottom + table[4]) * table[1];
					}
				}
				break;
			}
			
			default:
				break;
		}
	}
}
