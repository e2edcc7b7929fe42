package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Posts the app's notifications on its push channel, with fresh request codes and ids so that
 * each notification keeps its own intent.
 */
object NotificationHelper {
    const val CHANNEL_ID: String = "Now_Merchant_Push"

    @JvmField
    val requestCodes: AtomicInteger = AtomicInteger(1)

    @JvmField
    val notificationIds: AtomicInteger = AtomicInteger(1000)

    @JvmField
    val requestCodeCounter: AtomicInteger = requestCodes

    /**
     * Flags for a PendingIntent that replaces the extras of an earlier one; immutable where the
     * system asks for it.
     */
    @JvmStatic
    fun getPendingIntentFlags(): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }

    @JvmStatic
    fun pendingIntentFlags(): Int = getPendingIntentFlags()

    @get:JvmName("pendingIntentFlagsValue")
    val pendingIntentFlags: Int
        get() = getPendingIntentFlags()

    @JvmStatic
    fun postNotification(context: Context, contentIntent: PendingIntent?, title: String?, message: String?, id: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager? ?: return
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.fd_app_name), NotificationManager.IMPORTANCE_HIGH)
            )
        }
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.logo_dark)
            .setContentTitle(title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent)
        }
        manager.notify(id, builder.build())
    }

    @JvmStatic
    fun showNotification(context: Context, contentIntent: PendingIntent?, title: String?, message: String?, id: Int) =
        postNotification(context, contentIntent, title, message, id)

    /**
     * Notifies about an order event; a tap opens the home screen with the event.
     */
    @JvmStatic
    fun showOrderNotification(context: Context, event: TopicBasedItem) {
        val intent = Intent(context, NewHomeActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("PUSH_NOTIFICATION_TYPE", event.topic)
        intent.putExtra("entity_id", event.entityId)
        val contentIntent = PendingIntent.getActivity(context, requestCodes.getAndIncrement(), intent, getPendingIntentFlags())
        postNotification(
            context,
            contentIntent,
            context.getString(R.string.fd_app_name),
            event.getLabel(context),
            notificationIds.getAndIncrement()
        )
    }
}
