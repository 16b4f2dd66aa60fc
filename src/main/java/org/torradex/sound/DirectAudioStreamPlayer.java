/*
 * Plays each stream on a fresh Clip and tracks open clips in a set. A STOP event, from reaching
 * the end or from being stopped, removes and closes the clip, so finished clips release their
 * lines. stopAll runs the same close on every tracked clip.
 */
package org.torradex.sound;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;

public final class DirectAudioStreamPlayer implements AudioStreamPlayer {
    /**
     * Concurrent set: stopAll removes clips while iterating, which a plain HashSet would reject
     * with ConcurrentModificationException.
     */
    private final Set<Clip> clips = ConcurrentHashMap.newKeySet();

    @Override
    public void play(AudioInputStream audioInputStream) throws LineUnavailableException, IOException {
        Clip clip = AudioSystem.getClip();
        // The listener is attached before start, so no STOP event can be missed.
        clip.addLineListener(event -> {
            if (event.getType() == LineEvent.Type.STOP) {
                close(clip);
            }
        });
        clip.open(audioInputStream);
        // Added only after open succeeds, so a failing open leaves nothing tracked.
        clips.add(clip);
        clip.start();
    }

    /**
     * Removal comes first, so a STOP event raised by the stop call finds the clip already gone
     * from the set.
     */
    private void close(Clip clip) {
        clips.remove(clip);
        clip.stop();
        clip.close();
    }

    @Override
    public void stopAll() {
        clips.forEach(this::close);
    }
}
