/*
 * Completion listener that advances the shared SoundQueue. It drops the first pending entry, then,
 * under the SoundQueue class lock, releases and clears the shared player and plays the next
 * pending sound with the application context. Errors during release or playback are printed, not
 * rethrown.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

public final class SoundCompletionListener implements MediaPlayer.OnCompletionListener{
    public final Context context;

    public SoundCompletionListener(Context context){
        this.context = context;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        Context ctx = context;
        if (!SoundQueue.pending.isEmpty()) {
            SoundQueue.pending.remove(0);
        }
        ctx = ctx.getApplicationContext();
        synchronized (SoundQueue.class) {
            try {
                if(SoundQueue.player != null) {
                    SoundQueue.player.release();
                    SoundQueue.player = null;
                }
                if(!SoundQueue.pending.isEmpty())SoundQueue.play(ctx, SoundQueue.pending.get(0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }
}
