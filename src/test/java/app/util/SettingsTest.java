package app.util;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;

import org.junit.Test;

import app.util2.Emulator;

public class SettingsTest {
    @Test
    public void valuesSurviveAReopenOfTheStore() throws Exception {
        Emulator.start();
        Settings.saveInt("testInt", 42);
        Settings.saveString("testText", "a b");
        // Nulling the static values by reflection drops the in-memory copy, so the loads below
        // read from the record store.
        Field values = Settings.class.getDeclaredField("values");
        values.setAccessible(true);
        values.set(null, null);
        assertEquals(42, Settings.loadInt("testInt"));
        assertEquals("a b", Settings.loadString("testText"));
        // Returns -1 both for a missing key and for a stored text that is not a number.
        assertEquals(-1, Settings.loadInt("missing"));
        assertEquals(-1, Settings.loadInt("testText"));
    }
}
