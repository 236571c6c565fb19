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
    
    // Stores a record "day-month-year_s:s2" in the save record store
    public final void save(final String s, final String s2) {
        final Calendar instance;
        // codes[0] is Calendar.DAY_OF_MONTH (5) and codes[1] is Calendar.MONTH (2); months count
        // from 0, so codes[2] adds 1.
        final int value = (instance = Calendar.getInstance()).get(SaveFileWriter.codes[0]);
        final int value2 = instance.get(SaveFileWriter.codes[1]) + SaveFileWriter.codes[2];
        // codes[2] doubles as Calendar.YEAR (1), so changing it shifts both the month offset and
        // the year field.
        final int value3 = instance.get(SaveFileWriter.codes[2]);
        final StringBuffer sb = new StringBuffer();
        String s3;
        // Values below codes[3] (10) get a leading zero: day 7 becomes "07", month index 2 becomes
        // "03".
        if (lessThan(value, SaveFileWriter.codes[3])) {
            s3 = "0" + value;
            "".length();
            if (" ".length() > " ".length()) {
                return;
            }
        }
        else {
            s3 = String.valueOf(value);
        }
        final String string = sb.append(s3).append("-").toString();
        String s5;
        if (lessThan(value2, SaveFileWriter.codes[3])) {
            s5 = "0" + value2;
            "".length();
            if (" ".length() == 0) {
                return;
            }
        }
        else {
            s5 = String.valueOf(value2);
        }
        // The year is appended without padding.
        final String string2 = string + s5 + "-" + value3;
        final String string3 = string2 + "_" + s;
        try {
            final RecordStore openRecordStore = RecordStore.openRecordStore("SaveFileNTGT", SaveFileWriter.codes[2] != 0);
            final String string4 = string3 + ":" + s2;
            final byte[] bytes;
            // Each call adds a new record rather than replacing one; offset codes[4] is 0, so the
            // whole byte array is stored.
            openRecordStore.addRecord(bytes = string4.getBytes(), SaveFileWriter.codes[4], bytes.length);
            "".length();
            openRecordStore.closeRecordStore();
        }
        catch (RecordStoreException ex) {
            ex.printStackTrace();
        }
    }
    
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
     * After this, save() fails on the null codes until cinitclone() runs again.
     */
    public static void clears() {
        SaveFileWriter.instance = null;
        SaveFileWriter.codes = null;
    }
}
