/*
 * Plays short sounds from the app assets through one MediaPlayer, at a volume taken from the
 * cached settings. playSound replaces the player with a new one, loads the asset by bare file
 * name, and then starts playback. startPlayback saves the current music stream volume, raises the
 * stream to the settings percentage and starts the sound. Each player's completion listener writes
 * the saved volume back, so the change lasts only while a sound plays. INSTANCE creates a shared
 * object lazily and passes it to the service component's onCacheEvent.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.text.TextUtils
import com.dornelia.foody.nowmerchant.FoodyApp

open class MediaManager {
    /**
     * Must be set before playing. A null value makes the !! in playSound throw, and its catch
     * swallows that, so nothing plays.
     */
    var settings: DataCache? = null
    /**
     * Music stream volume read just before a sound starts and written back when it completes.
     */
    var savedVolume: Int = 0
    var player: MediaPlayer? = null
    /**
     * Null if the system service lookup returned null. The completion listener checks for that;
     * startPlayback's !! throws into its catch instead.
     */
    val audioManager: AudioManager?

    init {
        this.audioManager =
            FoodyApp.getInstance().getSystemService(Context.AUDIO_SERVICE) as AudioManager?
        this.player = MediaPlayer()
        // Restores the music stream to savedVolume when a sound ends; flag 0 shows no volume UI,
        // and any exception is swallowed.
        this.player!!.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer: MediaPlayer? ->
            if (this.audioManager != null) {
                try {
                    this.audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        this.savedVolume, 0
                    )
                } catch (ignored: Exception) {
                }
            }
        })
    }

    @Synchronized
    open fun playNotification() {
        // Plays the asset named notification.mp3 at the root of the assets.
        this.playSound("notification.mp3")
    }

    @Synchronized
    fun playSound(soundPath: String?) {
        try {
            // A volume of 0 or less skips playback, and any exception from the three steps is
            // swallowed.
            if (this.settings!!.volume > 0) {
                // The player is replaced before the source is set, because setDataSource is
                // accepted only by an idle MediaPlayer, and a new instance is idle.
                this.resetPlayer()
                this.setSoundSource(soundPath)
                this.startPlayback()
            }
        } catch (ignored: Exception) {
        }
    }

    @Synchronized
    fun resetPlayer() {
        // reset then release frees the old player. The new instance needs its own completion
        // listener, so the listener is attached again.
        if (this.player != null) {
            this.player!!.reset()
            this.player!!.release()
        }
        this.player = MediaPlayer()
        this.player!!.setOnCompletionListener(MediaPlayer.OnCompletionListener { mediaPlayer: MediaPlayer? ->
            if (this.audioManager != null) {
                try {
                    this.audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        this.savedVolume, 0
                    )
                } catch (ignored: Exception) {
                }
            }
        })
    }

    @Synchronized
    @Throws(java.lang.Exception::class)
    fun setSoundSource(soundPath: String?) {
        // Both failures throw, and playSound catches them, so the sound is skipped without notice.
        if (this.player == null) {
            throw java.lang.Exception("MediaManager -- setSound -- media player null")
        } else if (TextUtils.isEmpty(soundPath)) {
            throw java.lang.Exception("MediaManager -- setSound -- empty sound path")
        } else {
            // For "notification.mp3", lastIndexOf returns -1, so the substring is the whole name
            // and equals soundPath. The sound is then loaded.
            val substring: String? =
                if (TextUtils.isEmpty(soundPath)) "" else soundPath!!.substring(soundPath.lastIndexOf('/') + 1)
            // Only a bare file name (no directory part) is loaded from the assets
            if (TextUtils.isEmpty(substring) || substring.equals(soundPath, ignoreCase = true)) {
                // The asset's descriptor, offset and length are handed to the player, then the
                // asset descriptor is closed.
                val player = FoodyApp.getInstance().getAssets().openFd(soundPath!!)
                this.player!!.setDataSource(
                    player.fileDescriptor,
                    player.startOffset,
                    player.length
                )
                player.close()
            }
        }
    }

    fun startPlayback() {
        try {
            // Does nothing while a sound is already playing.
            if (!this.player!!.isPlaying) {
                this.player!!.prepare()
                // Saved before the volume is raised so that the completion listener can restore
                // it.
                this.savedVolume =
                    this.audioManager!!.getStreamVolume(AudioManager.STREAM_MUSIC)
                val streamMaxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                // settings.volume acts as a percentage of the stream maximum: 60 with a maximum of
                // 15 gives 60*15/100 = 900/100 = 9 by integer division.
                val volume = this.settings!!.volume * streamMaxVolume / 100
                try {
                    this.audioManager.setStreamVolume(
                        AudioManager.STREAM_MUSIC,
                        volume,
                        0
                    )
                } catch (ignored: Exception) {
                }
                // A failure at any earlier step skips start, and the outer catch swallows it.
                this.player!!.start()
            }
        } catch (ignored: Exception) {
        }
    }

    open fun stopPlayback() {
        try {
            // A null or idle player is left alone. Exceptions from stop are printed, not rethrown.
            if (this.player != null && this.player!!.isPlaying) {
                this.player!!.stop()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Public backing field for the shared object; INSTANCE fills it on first read.
         */
        var instance: MediaManager? = null
        /**
         * The synchronized getter locks on the companion, so concurrent first reads create one
         * object.
         */
        @get:Synchronized
        val INSTANCE: MediaManager?
            get() {
                if (instance == null) {
                    val created = MediaManager()
                    instance = created
                    // The new object goes to the service component's onCacheEvent before it is
                    // returned.
                    FoodyApp.getInstance().serviceComponent.value.onCacheEvent(created)
                }
                return instance
            }
    }
}
