package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

/**
 * Plays a short alert sound of the app's raw resources once.
 */
public final class SoundPlayer {
    private SoundPlayer() {
    }

    public static void play(Context context, int rawRes) {
        MediaPlayer player = MediaPlayer.create(context, rawRes);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
