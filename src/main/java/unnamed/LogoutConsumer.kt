/*
 * Runs local teardown after logout. It stops the push and sync services, lets the push service
 * start again, cancels all notifications, clears the data cache and the auto-print manager, and
 * releases the media player. It then hides loading and opens login when the view supports it.
 */
package unnamed

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import com.dornelia.foody.nowmerchant.pushnotification.PushService
import com.dornelia.foody.nowmerchant.utils.LogoutEventHandler

class LogoutConsumer(
    private val handler: LogoutEventHandler,
    private val onDone: StatusView2?
) : ThrowingConsumer<Boolean> {
    /**
     * The Boolean argument is never read; every call performs the same teardown.
     */
    override fun accept(t: Boolean) {
        val app = FoodyApp.getInstance()
        app.stopService(Intent(app, PushService::class.java))
        PushService.startAllowed.set(true)
        (app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        app.stopService(Intent(app, SyncAndRemindService::class.java))
        handler.mDataCache.clear()
        handler.autoPrintManager.clear()
        // Any exception from stopping playback is swallowed, so loading is still hidden and
        // navigation still runs.
        try {
            val instance = MediaManager.instance
            if (instance != null) {
                instance.stopPlayback()
                MediaManager.instance = null
            }
        } catch (e: Exception) {
            // silent
        }
        onDone?.hideLoading2()
        (onDone as? GuideContract.View)?.navigateToLogin()
    }
}
