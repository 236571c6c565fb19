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

	private static boolean isLess(int paramInt1, int paramInt2)
	{
		return paramInt1 < paramInt2;
	}

	private static boolean isNull(Object paramObject)
	{
		return paramObject == null;
	}

	public static SaveRecord getInstance()
	{
		if (isNull(instance))
			instance = new SaveRecord();
		return instance;
	}

	public final void saveRecord(String paramString1, String paramString2)
	{

		Calendar localCalendar = Calendar.getInstance();
		int i = localCalendar.get(codes[0]);
		// codes[2] is added to the month, is the year field id and, below, the create flag.
		int j = localCalendar.get(codes[1]) + codes[2];
		int k = localCalendar.get(codes[2]);
		StringBuffer localStringBuffer = new StringBuffer();
		String dayStr;
		String monthStr;
		// Day and month below codes[3] get a leading zero, so the prefix reads dd-mm-year.
		if (isLess(i, codes[3]))
			dayStr = new StringBuffer().append("0").append(i).toString();
		else
			dayStr = String.valueOf(i);
		localStringBuffer = localStringBuffer.append(dayStr).append("-");
		if (isLess(j, codes[3]))
			monthStr = new StringBuffer().append("0").append(j).toString();
		else
			monthStr = String.valueOf(j);
		String str2 = localStringBuffer.append(monthStr).append("-").append(k).toString();
		String str4 = new StringBuffer().append(str2).append("_").append(paramString1).toString();
		try
		{
			// The store is created if missing only while codes[2] is nonzero.
			RecordStore localRecordRecore = RecordStore.openRecordStore("SaveFileNTGT", 0 != codes[2]);
			// Record text is dd-mm-year_<first>:<second>, encoded with the platform default
			// charset.
			String str3 = new StringBuffer().append(str4).append(":").append(paramString2).toString();
			byte[] arrayOfByte = str3.getBytes();
			localRecordRecore.addRecord(arrayOfByte, codes[4], arrayOfByte.length);
			localRecordRecore.closeRecordStore();
		}
		catch (RecordStoreException localRecordStoreException)
		{
			// Store errors are only printed, so the record is dropped silently.
			localRecordStoreException.printStackTrace();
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
	 * After this, saveRecord throws NullPointerException until cinitclone refills codes.
	 */
	public static void clears()
	{
		instance = null;
		codes = null;
	}
}
