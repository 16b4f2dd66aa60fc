/*
 * Contract for playing audio from a URL, which can fail on I/O errors or unsupported audio
 * formats, and for stopping playback.
 */
package org.torradex.sound;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.UnsupportedAudioFileException;

public interface AudioPlayer {
    void play(URL url) throws IOException, UnsupportedAudioFileException;

    void stopAll();
}
