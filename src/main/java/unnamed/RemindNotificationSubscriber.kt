package unnamed

import android.app.PendingIntent
import android.content.Intent
import io.reactivex.observers.DisposableObserver
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity

class RemindNotificationSubscriber(val service: SyncAndRemindService) : DisposableObserver<Int>() {
    /**
     * No reminder while nothing is pending. In the foreground the home screen shows the dialog;
     * otherwise a notification opens it.
     */
    override fun onNext(count: Int) {
        if (count <= 0) return
        val minutes = (service.remindInterval / 60000L).toInt()
        if (FoodyApp.getInstance().isForeground) {
            EventBus2.post(PendingOrderItem(count, minutes))
        } else {
            val intent = Intent(service, NewHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            val contentIntent = PendingIntent.getActivity(
                service,
                NotificationHelper.requestCodes.getAndIncrement(),
                intent,
                NotificationHelper.getPendingIntentFlags()
            )
            NotificationHelper.postNotification(
                service,
                contentIntent,
                service.getString(R.string.fd_title_notifications),
                service.getString(R.string.fd_remind_dialog_content, count.toString(), minutes.toString()),
                NotificationHelper.notificationIds.getAndIncrement()
            )
        }
    }

    override fun onComplete() {}
    override fun onError(t: Throwable) {}
}
