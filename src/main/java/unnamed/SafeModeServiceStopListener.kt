/*
 * Serves as the safe-mode process cleaner. It stops the push, sync-and-remind and FCM messaging
 * services through the context from AppContextHolder.
 */
package unnamed

import android.content.Context
import android.content.Intent
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import com.dornelia.foody.nowmerchant.pushnotification.PushService
import com.dornelia.foody.nowmerchant.pushnotification.fcm.FCMMessagingService
import com.dalveren.android.safemode.SafeModeService

class SafeModeServiceStopListener :
    SafeModeService.ProcessCleaner {
    override fun clean() {
        val context: Context = AppContextHolder.context
        // Stopping a service that is not running has no effect, so each stop is issued
        // unconditionally.
        context.stopService(Intent(context, PushService::class.java))
        context.stopService(Intent(context, SyncAndRemindService::class.java))
        context.stopService(Intent(context, FCMMessagingService::class.java))
    }
}
