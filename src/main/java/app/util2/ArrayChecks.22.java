package app.util2;

public final class ArrayChecks {

	// Recomputes the offset of the active mode from the given value, clamped to [params[2], limit].
	public final void refresh(int length) {
		 
		if (isNonZero(primaryMode ? 1 : 0))
		{ 
			// Division truncates toward zero, e.g. length 10, base 20, shift 4, params[6] 4 gives
			// 6.
			firstOffset =
					length - (
			firstBase
					- shift
			) / params[
					0x6];
				
			// Only a negative result is replaced by params[2]; smaller non-negative values stay.
			if (isNegative(firstOffset)) {
				firstOffset =
						params[
							0x2];
				}
				
				if (
					exceeds(firstOffset, firstLimit)
				) {
					firstOffset =
							firstLimit;
					return;
				}
		} else {
			secondOffset =
					length - (
			secondBase
			- shift)
					/ params[
							0x6
					];
			
			if (isNegative(secondOffset)) {
				secondOffset =
						params[
							0x2];
				}
				
				if (
					exceeds(secondOffset, secondLimit)
				) {
					secondOffset =
							secondLimit;
				}}
	}

	private static boolean isNonZero(int i) {
		return i != 0;
	}

	private static boolean isNegative(int i) {
		return i < 0;
	}
}
