/*
 * Appends a date-stamped text record to a device record store through a lazily created singleton.
 * The static initializer fills the shared codes array, which saveRecord reads for calendar field
 * ids, the padding limit, the store-creation flag and the write offset.
 */
package c;

import app.Static;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveRecord
{
	private static SaveRecord instance;
	private static int[] codes;

	static
	{
		Static.regClass(45);
		cinitclone();
	}

	private static boolean isLess(int left, int right)
	{
		return left < right;
	}

	private static boolean isNull(Object o)
	{
		return o == null;
	}

	public static SaveRecord getInstance()
	{
		if (isNull(instance))
			instance = new SaveRecord();
		return instance;
	}

	public final void saveRecord(String name, String data)
	{

		Calendar calendar = Calendar.getInstance();
		int day = calendar.get(codes[0]);
		// codes[2] is one, added because Calendar numbers months from zero; the same value then
		// serves as the year field id and, being nonzero, as the create-if-missing flag.
		int month = calendar.get(codes[1]) + codes[2];
		int year = calendar.get(codes[2]);
		StringBuffer text = new StringBuffer();
		String dayText;
		String monthText;
		// Values below codes[3] get one leading zero.
		if (isLess(day, codes[3]))
			dayText = new StringBuffer().append("0").append(day).toString();
		else
			dayText = String.valueOf(day);
		text = text.append(dayText).append("-");
		if (isLess(month, codes[3]))
			monthText = new StringBuffer().append("0").append(month).toString();
		else
			monthText = String.valueOf(month);
		String date = text.append(monthText).append("-").append(year).toString();
		String key = new StringBuffer().append(date).append("_").append(name).toString();
		try
		{
			RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", 0 != codes[2]);
			// Record text is dd-mm-year_<name>:<data>, encoded with the platform default
			// charset.
			String record = new StringBuffer().append(key).append(":").append(data).toString();
			byte[] bytes = record.getBytes();
			// Each call adds a new record, so earlier saves under the same key are kept.
			store.addRecord(bytes, codes[4], bytes.length);
			store.closeRecordStore();
		}
		catch (RecordStoreException e)
		{
			// Failures are only printed, not rethrown, so callers cannot tell a save failed.
			e.printStackTrace();
		}
	}

	// Calendar field ids (date, month, year), the padding limit and the record offset
	private static void initCodes()
	{
		int[] arrayOfInt = new int[5];
		arrayOfInt[0] = ("  ".length() ^ (0x59 ^ 0x5e));
		arrayOfInt[1] = "  ".length();
		arrayOfInt[2] = " ".length();
		arrayOfInt[3] = (143 + 94 - 217 + 186 ^ 191 + 75 - 106 + 36);
		arrayOfInt[4] = ((0x82 ^ 0xc5) & ~(0x3d ^ 0x7a));
		codes = arrayOfInt;
	}

	public static void cinitclone()
	{
		initCodes();
	}

	/**
	 * Nulls codes too, so cinitclone must run again before the next saveRecord.
	 */
	public static void clears()
	{
		instance = null;
		codes = null;
	}
}
