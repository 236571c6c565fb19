package util;

public final class ArrayChecks
	implements ArrayCheckSpec
	{
	//__methods
	//<editor-fold desc="< checks >">
	private static boolean isNull(final Object reference)
		{
		return (reference == null);
		}

	//</editor-fold>
	//<editor-fold desc="< utility functions >">
	// Fills the shared lookup table with its fixed values.
	private static void initTable()
		{
		// Each call replaces the shared reference with a new 28-slot array, so valid indices run 0
		// to 27.
		table = new int[28];
		table[0] = (02 >> 1) & ((02 << 0) ^ (~(-01)));
		table[1] = (71);
		table[2] = (1);
		table[3] = (3);
		table[4] = (60);
		table[5] = ((0245 ^ 0271 ^ (0255 ^ 0271)));
		table[6] = (2);
		table[7] = (50);
		table[8] = (-1);
		table[9] = (4);
		table[10] = ((0241 ^ 0304 ^ (0161 ^ 0022)));
		table[11] = ((0064 ^ 0176 ^ (0211 ^ 0306)));
		table[12] = ((056 ^ 051 ^ (043 ^ 050)));
		table[13] = (13);
		table[14] = (1000);
		table[15] = (-1000);
		table[16] = ((0325 ^ 0216 ^ (0367 ^ 0270)));
		table[17] = (10);
		table[18] = (-10);
		table[19] = (100);
		table[20] = ((0060 ^ 0076));
		table[21] = ((0067 ^ 0040));
		table[22] = (9);
		table[23] = (-100);
		table[24] = ((0117 ^ 0100));
		table[25] = (12001);
		table[26] = (16102);
		table[27] = (12008);
		}

	//</editor-fold>

	//--negative checks
	private static boolean isNegative(final int number)
		{
		// Zero is not negative here, so only values below 0 return true.
		return (number < 0) ? true : false;
		}



	}
