/*
 * Handles review-status pushes that arrive either as a raw Firebase RemoteMessage or as a
 * PushNotification. Both paths parse the extra data into ConfirmRatingStatusInfo and build a
 * RatingEvent. When the push lacks a title or body, they fall back to localized strings.
 * showReviewNotification then posts the event on EventBus2 while the app is in the foreground, or
 * otherwise a system notification that opens NewHomeActivity. It plays the notification sound in
 * both cases.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import com.google.firebase.messaging.RemoteMessage

class ReviewPushHandler : ReportEventListener, ResultCallback4 {

    /**
     * Matches by substring, so any topic containing that path segment counts.
     */
    override fun isDeleteReviewTopic(topic: String): Boolean {
        return topic.contains("/delete_review_notification/")
    }

    override fun handleConfirmReviewPush(message: RemoteMessage) {
        val target = message.data["target"] ?: ""
        // Only messages whose target contains confirm_review_status are shown. Others are dropped
        // with no effect.
        if (target.contains("confirm_review_status")) {
            // The parse result may be null, so the order code falls back to an empty string in the
            // content and to null in the event.
            val orderInfo = JsonUtils.fromJson(
                message.data["extra_data"],
                ConfirmRatingStatusInfo::class.java
            )
            val title = message.data["title"]
                ?: FoodyApp.get().getString(R.string.push_confirm_rating_status_title)
            val content = message.data["body"]
                ?: FoodyApp.get().getString(
                    R.string.push_confirm_rating_status_content,
                    orderInfo?.orderCode ?: ""
                )
            val ratingEvent = RatingEvent(title, content, orderInfo?.orderCode)
            showReviewNotification(
                FoodyApp.get(),
                ratingEvent
            )
        }
    }

    /**
     * This path makes no target check of its own. isEventEnabled exposes the same substring test
     * used in handleConfirmReviewPush.
     */
    override fun onReportEvent(push: PushNotification) {
        val orderInfo =
            JsonUtils.fromJson(push.extraData, ConfirmRatingStatusInfo::class.java)
        val title = push.title
            ?: FoodyApp.get().getString(R.string.push_confirm_rating_status_title)
        val content = push.body
            ?: FoodyApp.get().getString(
                R.string.push_confirm_rating_status_content,
                orderInfo?.orderCode ?: ""
            )
        val ratingEvent = RatingEvent(title, content, orderInfo?.orderCode)
        showReviewNotification(
            FoodyApp.get(),
            ratingEvent
        )
    }

    override fun isEventEnabled(target: String): Boolean {
        return target.contains("confirm_review_status")
    }

    fun showReviewNotification(
        context: Context, ratingEvent: RatingEvent
    ) {
        // In the foreground, the event reaches in-app subscribers only, and no system notification
        // is posted.
        if (FoodyApp.get().isForeground) {
            EventBus2.post(ratingEvent)
        } else {
            // NEW_TASK with CLEAR_TASK makes NewHomeActivity the root of a fresh task when the
            // notification is tapped, clearing the existing one.
            var intent: Intent? = Intent(context, NewHomeActivity::class.java)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            // Type 17 and the order code travel as extras on the launch intent.
            intent!!.putExtra(
                "PUSH_NOTIFICATION_TYPE",
                17
            )
            intent.putExtra(
                "order_code",
                ratingEvent.orderCode
            )
            // A fresh request code per call keeps each PendingIntent distinct, so a later
            // notification does not overwrite an earlier one's extras.
            val pendingIntent = PendingIntent.getActivity(
                context,
                NotificationHelper.requestCodes.getAndIncrement(),
                intent,
                NotificationHelper.getPendingIntentFlags()
            )
            // Each notification is posted under a newly taken id from notificationIds.
            NotificationHelper.postNotification(
                context, pendingIntent,
                ratingEvent.title,
                ratingEvent.body, NotificationHelper.notificationIds.getAndIncrement()
            )
        }
        // Runs in both branches. The !! throws if INSTANCE is null.
        MediaManager.INSTANCE!!.playNotification()
    }
}
