/*
 * getInstance lazily creates one shared writer, and its save stores a text record stamped with the
 * current date in the RecordStore named SaveFileNTGT. The static initializer fills codes through
 * cinitclone before any save. clears nulls both the instance and codes, so a later save throws a
 * NullPointerException until cinitclone runs again.
 */
package b;

import app.Static;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SaveFileWriter {
    private static SaveFileWriter instance;
    // Calendar field ids and numeric constants used by save()
    private static int[] codes;
    
    static {
        Static.regClass(45);
        cinitclone();
    }
    
    private static boolean lessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    public static SaveFileWriter getInstance() {
        if (isNull(SaveFileWriter.instance)) {
            SaveFileWriter.instance = new SaveFileWriter();
        }
        return SaveFileWriter.instance;
    }
    
    // Stores a record "day-month-year_name:data" in the save record store
    public final void save(final String name, final String data) {
        final Calendar calendar;
        // codes[0] is 5, which is Calendar.DAY_OF_MONTH, read in the default time zone.
        final int day = (calendar = Calendar.getInstance()).get(SaveFileWriter.codes[0]);
        // codes[1] is Calendar.MONTH, which counts from 0, so adding codes[2] (1) gives 1 to 12;
        // March reads as 2 and becomes 3.
        final int month = calendar.get(SaveFileWriter.codes[1]) + SaveFileWriter.codes[2];
        // codes[2] also serves as Calendar.YEAR, the same value 1 used above as the month offset.
        final int year = calendar.get(SaveFileWriter.codes[2]);
        final StringBuffer sb = new StringBuffer();
        String dayText;
        // Values below codes[3] (10) get a leading zero, so day 7 becomes "07" while 15 stays
        // "15".
        if (lessThan(day, SaveFileWriter.codes[3])) {
            dayText = "0" + day;
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        }
        else {
            dayText = String.valueOf(day);
        }
        final String dayPart = sb.append(dayText).append("-").toString();
        String monthText;
        if (lessThan(month, SaveFileWriter.codes[3])) {
            monthText = "0" + month;
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        else {
            monthText = String.valueOf(month);
        }
        final String date = dayPart + monthText + "-" + year;
        final String key = date + "_" + name;
        try {
            // codes[2] is 1, so the flag is true and the store is created if it does not exist
            // yet.
            final RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", SaveFileWriter.codes[2] != 0);
            final String record = key + ":" + data;
            final byte[] bytes;
            // Each call adds a new record rather than replacing one. Offset codes[4] is 0, so the
            // whole byte array, encoded with the platform default charset, is stored.
            store.addRecord(bytes = record.getBytes(), SaveFileWriter.codes[4], bytes.length);
            "".length();
            store.closeRecordStore();
        }
        catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Indices 0 to 2 hold Calendar field ids, index 3 holds the two-digit threshold, and index 4
     * holds the record offset.
     */
    private static void initCodes() {
        SaveFileWriter.codes = new int[5];
        SaveFileWriter.codes[0] = 5;
        SaveFileWriter.codes[1] = 2;
        SaveFileWriter.codes[2] = 1;
        SaveFileWriter.codes[3] = 10;
        SaveFileWriter.codes[4] = 0;
    }
    
    public static void cinitclone() {
        initCodes();
    }
    
    /**
     * After this, getInstance builds a new writer, but codes stays null until cinitclone is
     * called.
     */
    public static void clears() {
        SaveFileWriter.instance = null;
        SaveFileWriter.codes = null;
    }
}
