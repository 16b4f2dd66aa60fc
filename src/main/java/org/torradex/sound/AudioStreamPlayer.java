/*
 * Contract for playing an already opened audio stream, which can fail when no output line is
 * available, and for stopping playback.
 */
package org.torradex.sound;

import java.io.IOException;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.LineUnavailableException;

public interface AudioStreamPlayer {
    void play(AudioInputStream audioInputStream) throws LineUnavailableException, IOException;

    void stopAll();
}
