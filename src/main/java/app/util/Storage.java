package app.util;

import javax.microedition.rms.RecordStore;

/**
 * Named files in the record store: each name is a record store holding one record.
 */
public final class Storage {

    /** The bytes saved under name, or null when nothing was saved. */
    public static byte[] read(String name) {
        RecordStore store = null;
        try {
            // false means a missing store is not created; the open throws and read returns null.
            store = RecordStore.openRecordStore(name, false);
            // The first record added to a store gets ID 1, and write keeps the data in that one
            // record.
            return store.getNumRecords() == 0 ? null : store.getRecord(1);
        } catch (Exception e) {
            return null;
        } finally {
            // Closing runs on every path, including the returns above.
            close(store);
        }
    }

    public static void write(String name, byte[] data) {
        RecordStore store = null;
        try {
            store = RecordStore.openRecordStore(name, true);
            if (store.getNumRecords() == 0) {
                store.addRecord(data, 0, data.length);
            } else {
                store.setRecord(1, data, 0, data.length);
            }
        } catch (Exception e) {
            // A failed write is only printed; callers cannot tell that it failed.
            e.printStackTrace();
        } finally {
            close(store);
        }
    }

    private static void close(RecordStore store) {
        if (store != null) {
            try {
                store.closeRecordStore();
            } catch (Exception e) {
            }
        }
    }
}
