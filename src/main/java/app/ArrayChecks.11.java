package app;

public final class ArrayChecks extends Registry {

		public static void appendFiltered(PointList items, Position other, int resultPos) {
				ArrayChecks result = new ArrayChecks();
				// constants[3] serves twice: as the slot for resultPos here and, when nonzero, as
				// the flag passed to build.
				result.values[constants[3]] = resultPos;
				int firstETCTime = constants[1];

				// Drop every entry that is too far from "other" along either axis.
				while (ArrayChecks.isLess(firstETCTime, items.size())) {
					Position datum;
					// An x gap equal to constants[6] already removes the entry, since the test is
					// not-less-than.
					if (ArrayChecks.isNotNull(datum = (Position) items.elementAt(firstETCTime)) && (!ArrayChecks.isLess(Numbers.abs(datum.x - other.x), constants[6]) || ArrayChecks.exceeds(Numbers.abs(datum.y - other.y), constants[7]))) {
						items.removeElementAt(firstETCTime);
					}

					++firstETCTime;
				}

				// Items is filtered in place, so the caller's list has lost the dropped entries
				// before build sees it.
				result.build(items, other, constants[3] != 0);
				Registry.entries.addElement(result);
		}

		private static boolean isGreater(int a, int b) {
				return a > b;
		}

		private static boolean isNull(Object o) {
				return o == null;
		}

		private static boolean isLess(int a, int b) {
				return a < b;
		}

		private static boolean notEqual(int a, int b) {
				return a != b;
		}

		private static boolean isNonNegative(int a) {
				return a >= 0;
		}

}
