/*
 * Checks StdAudioPlayer against the default mixer. A u-law file should play in its own encoding
 * and a MIDI file as 44.1 kHz stereo 16-bit PCM. stopAll should leave no source lines open, and a
 * text file should fail as unsupported.
 */
package org.torradex.sound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.junit.After;
import org.junit.Test;
import org.torradex.log.StdLogProvider;

public class StdAudioPlayerTest {
    /**
     * The converting player wraps this same direct player, so every clip ends up in one tracked
     * set.
     */
    private final AudioStreamPlayer directPlayer = new DirectAudioStreamPlayer();
    private final AudioPlayer player = new StdAudioPlayer(new StdLogProvider(), directPlayer,
            new ConvertingAudioStreamPlayer(directPlayer));

    @After
    public void stopAll() {
        // Closing all lines after each test means the next test starts with no source lines open.
        player.stopAll();
    }

    private AudioFormat play(String file) throws Exception {
        player.play(getClass().getResource(file));
        // Reads the mixer's first source line, which is only the clip just played if earlier clips
        // were closed.
        return ((Clip) AudioSystem.getMixer(null).getSourceLines()[0]).getFormat();
    }

    @Test
    public void playsWritableTypeDirectlyAndOthersConverted() throws Exception {
        assertEquals(AudioFormat.Encoding.ULAW, play("/ulaw.au").getEncoding());
        // Closes the u-law clip so that the next lookup finds the MIDI clip first.
        player.stopAll();
        assertTrue(new AudioFormat(44100, 16, 2, true, false).matches(play("/tune.mid")));
    }

    @Test
    public void stopAllClosesEveryLine() throws Exception {
        play("/tune.mid");
        play("/ulaw.au");
        player.stopAll();
        // Both clips, one played directly and one through conversion, must be closed by the single
        // stopAll.
        assertEquals(0, AudioSystem.getMixer(null).getSourceLines().length);
    }

    @Test(expected = UnsupportedAudioFileException.class)
    public void unknownFileIsUnsupported() throws Exception {
        play("/text.txt");
    }
}
