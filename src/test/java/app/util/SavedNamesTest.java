package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;

import org.junit.Test;

import app.util2.Emulator;

public class SavedNamesTest {
    @Test
    public void namesComeBackFromTheRecordStore() throws Exception {
        Emulator.start();
        SavedNames.reset();
        SavedNames.add("alpha");
        SavedNames.add("beta");
        // A repeated add keeps one copy. cinitclone reloads from the record store, and the names
        // are numbered from 0 in saved order.
        SavedNames.add("alpha");
        SavedNames.remove("beta");
        SavedNames.add("gamma");
        SavedNames.cinitclone();
        assertEquals("[0. alpha, 1. gamma]", SavedNames.numbered().toString());
        assertTrue(SavedNames.contains("gamma"));

        SavedNames.reset();
        SavedNames.cinitclone();
        assertEquals(0, SavedNames.numbered().size());
    }

    @Test
    public void anEmptyOrCutShortRecordKeepsWhatCouldBeRead() throws Exception {
        Emulator.start();
        // An empty record gives no names.
        Storage.write("V6PKS", new byte[0]);
        SavedNames.cinitclone();
        assertEquals(0, SavedNames.numbered().size());

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        // The count says 3 but only one name follows. The names read before the data ran out are
        // kept.
        out.writeInt(3);
        out.writeUTF("only");
        Storage.write("V6PKS", bytes.toByteArray());
        SavedNames.cinitclone();
        assertEquals("[0. only]", SavedNames.numbered().toString());
    }
}
