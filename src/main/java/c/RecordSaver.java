/*
 * Appends a dated entry to a device record store through one lazily created shared instance.
 * saveRecord builds a day-month-year key from the current Calendar, using the indexes table that
 * class initialization fills. It then joins the name and data to that key and adds the bytes as a
 * new record. Because clears nulls the table, saveRecord throws a NullPointerException until
 * cinitclone runs again.
 */
package c;

import app.Static;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class RecordSaver {

    public static RecordSaver getInstance()

    {
        if(isNull(instance))
            instance = new RecordSaver();
        return instance;
    }

    public final void saveRecord(String name, String data)

    {
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(indexes[0]);
        // Calendar months start at zero, so indexes[2] (1) is added: a January reading of 0
        // becomes 1.
        int month = calendar.get(indexes[1]) + indexes[2];
        int year = calendar.get(indexes[2]);
        StringBuffer text = new StringBuffer();
        String dayText;
        // Values below indexes[3] (10) get a leading zero, so day 7 becomes "07" while 12 stays
        // "12".
        if(lessThan(day, indexes[3]))
            dayText = (new StringBuffer("0")).append(day).toString();
        else
            dayText = String.valueOf(day);
        String dayPart = text.append(dayText).append("-").toString();
        String monthText;
        if(lessThan(month, indexes[3]))
            monthText = (new StringBuffer("0")).append(month).toString();
        else
            monthText = String.valueOf(month);
        String date = (new StringBuffer(dayPart)).append(monthText).append("-").append(year).toString();
        String key = (new StringBuffer(date)).append("_").append(name).toString();
        try
        {
            // The flag is true because indexes[2] is 1, so the store is created if it is absent.
            RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", indexes[2] != 0);
            // Each entry is stored as day-month-year_name:data, encoded in the platform default
            // charset.
            String record = (new StringBuffer(key)).append(":").append(data).toString();
            byte bytes[] = record.getBytes();
            // Each call adds a new record, so earlier entries with the same key are kept.
            store.addRecord(bytes, 0, bytes.length);
            store.closeRecordStore();
        }
        catch(RecordStoreException e)
        {
            // Failures are only printed, and the caller gets no signal.
            e.printStackTrace();
        }
    }

    public RecordSaver()

    {
    }

    private static boolean lessThan(int i, int j)

    {
        return i < j;
    }

    private static boolean isNull(Object obj)


    {
        return obj == null;
    }

    // Calendar fields (day of month, month, year), the zero-padding limit and the record offset
    private static void initIndexes()

    {
        indexes = new int[5];
        indexes[0] = 5;
        indexes[1] = 2;
        indexes[2] = 1;
        indexes[3] = 10;
        indexes[4] = 0;
    }

    public static void cinitclone()

    {
        initIndexes();
    }

    public static void clears()


    {
        // getInstance will build a fresh instance, but cinitclone must rebuild indexes before
        // saveRecord is called.
        instance = null;
        indexes = null;
    }

    static 
    {
        Static.regClass(45);
        cinitclone();
    }

    private static RecordSaver instance;
    private static int indexes[];
}
