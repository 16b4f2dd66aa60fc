/*
 * Plays each file named on the command line through a StdAudioPlayer whose direct and converting
 * stream players share one DirectAudioStreamPlayer, then stops every clip after input arrives.
 */
import java.io.File;

import org.torradex.log.StdLogProvider;
import org.torradex.sound.ConvertingAudioStreamPlayer;
import org.torradex.sound.DirectAudioStreamPlayer;
import org.torradex.sound.StdAudioPlayer;

public class Play {
    public static void main(String[] files) throws Exception {
        var directPlayer = new DirectAudioStreamPlayer();
        var player = new StdAudioPlayer(new StdLogProvider(), directPlayer,
                new ConvertingAudioStreamPlayer(directPlayer));
        for (String file : files) {
            player.play(new File(file).toURI().toURL());
        }
        // Playback runs on the clips' own lines, so this read keeps the program from reaching
        // stopAll at once.
        System.in.read();
        player.stopAll();
    }
}
