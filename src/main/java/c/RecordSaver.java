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

    public final void saveRecord(String s, String s1)

    {
        Calendar calendar = Calendar.getInstance();
        int i = calendar.get(indexes[0]);
        // Calendar months run from 0, so indexes[2] (1) is added to give 1 to 12.
        int j = calendar.get(indexes[1]) + indexes[2];
        int k = calendar.get(indexes[2]);
        StringBuffer stringbuffer = new StringBuffer();
        String s2;
        // Day and month below 10 get a leading zero, so day 7 and month 3 become "07-03-"; the
        // year is not padded.
        if(lessThan(i, indexes[3]))
            s2 = (new StringBuffer("0")).append(i).toString();
        else
            s2 = String.valueOf(i);
        String s3 = stringbuffer.append(s2).append("-").toString();
        String s4;
        if(lessThan(j, indexes[3]))
            s4 = (new StringBuffer("0")).append(j).toString();
        else
            s4 = String.valueOf(j);
        String s5 = (new StringBuffer(s3)).append(s4).append("-").append(k).toString();
        String s6 = (new StringBuffer(s5)).append("_").append(s).toString();
        try
        {
            RecordStore recordstore = RecordStore.openRecordStore("SaveFileNTGT", indexes[2] != 0);
            // Each entry is stored as day-month-year_s:s1, encoded in the platform default
            // charset.
            String s7 = (new StringBuffer(s6)).append(":").append(s1).toString();
            byte abyte0[] = s7.getBytes();
            recordstore.addRecord(abyte0, 0, abyte0.length);
            recordstore.closeRecordStore();
        }
        catch(RecordStoreException recordstoreexception)
        {
            // A failure is only printed, so the caller is not told and the entry is lost.
            recordstoreexception.printStackTrace();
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

    /**
     * After this, saveRecord fails on the null table until cinitclone runs again.
     */
    public static void clears()


    {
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
