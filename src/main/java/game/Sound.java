package game;

import javax.microedition.media.Manager;

/** The scene's sounds: a short tone, higher for a higher id. */
public final class Sound {
    public static void play(int id) {
        try {
            // MIDI note 72 + id for 150 ms at volume 60; a note past 127 throws, leaving it
            // silent.
            Manager.playTone(72 + id, 150, 60);
        } catch (Exception e) {
            // a device without sound plays nothing
        }
    }
}
