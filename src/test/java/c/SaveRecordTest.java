package c;

import static org.junit.Assert.assertEquals;

import java.util.Calendar;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

import app.util2.Emulator;

public class SaveRecordTest {
    @Test
    public void aLogLineStartsWithTodaysDate() throws Exception {
        Emulator.start();
        SaveRecord.getInstance().saveRecord("name", "data");
        Calendar now = Calendar.getInstance();
        // Day and month are padded to two digits, e.g. day 5 of month 3 gives "05-03-" followed by
        // the year; a run across midnight can fail.
        String day = (now.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + now.get(Calendar.DAY_OF_MONTH);
        int m = now.get(Calendar.MONTH) + 1;
        String date = day + "-" + (m < 10 ? "0" : "") + m + "-" + now.get(Calendar.YEAR);
        RecordStore store = RecordStore.openRecordStore("SaveFileNTGT", false);
        // The newest record has the id just below getNextRecordID(); it must read date, "_", name,
        // ":", data.
        assertEquals(date + "_name:data", new String(store.getRecord(store.getNextRecordID() - 1)));
        store.closeRecordStore();
    }
}
