/*
 * Decodes an incoming stream to signed little-endian 16-bit PCM, keeping its sample rate and
 * channel count, then hands it to the wrapped player, which also receives stopAll.
 */
package org.torradex.sound;

import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;

public final class ConvertingAudioStreamPlayer implements AudioStreamPlayer {
    private final AudioStreamPlayer player;

    public ConvertingAudioStreamPlayer(AudioStreamPlayer player) {
        this.player = player;
    }

    @Override
    public void play(AudioInputStream audioInputStream) throws LineUnavailableException, IOException {
        AudioFormat format = audioInputStream.getFormat();
        // A 22050 Hz stereo source, for example, becomes 22050 Hz stereo 16-bit PCM; AudioSystem
        // throws IllegalArgumentException when no installed converter handles the source format.
        player.play(AudioSystem.getAudioInputStream(
                new AudioFormat(format.getSampleRate(), 16, format.getChannels(), true, false), audioInputStream));
    }

    @Override
    public void stopAll() {
        player.stopAll();
    }
}
