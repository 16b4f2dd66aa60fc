/*
 * Plays audio from a URL by reading its file format, choosing one of two injected stream players
 * by whether AudioSystem reports that file type as supported, and handing the chosen player a
 * freshly opened stream. The URL is read twice: once for the format check and once for playback.
 */
package org.torradex.sound;

import java.io.IOException;
import java.net.URL;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.torradex.log.Log;
import org.torradex.log.LogProvider;

public final class StdAudioPlayer implements AudioPlayer {
    private final AudioStreamPlayer directPlayer;
    private final AudioStreamPlayer convertingPlayer;

    private final Log log;

    public StdAudioPlayer(LogProvider logProvider,
                          AudioStreamPlayer directPlayer,
                          AudioStreamPlayer convertingPlayer) {
        this.directPlayer = directPlayer;
        this.convertingPlayer = convertingPlayer;

        // Because the class is final, getClass() is always StdAudioPlayer, so log entries carry
        // this class.
        this.log = logProvider.getLog(getClass());
    }

    @Override
    public void play(URL audioFileUrl) throws UnsupportedAudioFileException, IOException {
        // Reading the format can throw UnsupportedAudioFileException or IOException straight to
        // the caller, before any player is chosen.
        AudioFileFormat audioFileFormat = AudioSystem.getAudioFileFormat(audioFileUrl);

        if (AudioSystem.isFileTypeSupported(audioFileFormat.getType())) {
            play(directPlayer, audioFileUrl);    // Current player can play audio files of this type
        } else {
            play(convertingPlayer, audioFileUrl);    // Use converting player
        }
    }

    private void play(AudioStreamPlayer audioPlayer, URL audioFileUrl) throws IOException {
        // The try-with-resources closes the stream as soon as audioPlayer.play returns or throws.
        try (AudioInputStream audioInputStream =
                     AudioSystem.getAudioInputStream(audioFileUrl)) {
            audioPlayer.play(audioInputStream);
        } catch (UnsupportedAudioFileException | LineUnavailableException e) {
            // Unsupported formats and unavailable lines surface as unchecked exceptions, and an
            // IOException is logged and rethrown.
            throw new IllegalArgumentException(e);
        } catch (IOException e) {
            log.as(Log.Level.error, e);
            throw e;
        }
    }

    @Override
    public void stopAll() {
        // Both players are stopped, since earlier calls may have started playback on either one.
        directPlayer.stopAll();
        convertingPlayer.stopAll();
    }
}
