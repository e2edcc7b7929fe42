/*
 * Routes push events either to EventBus2, when FoodyApp reports the app in the foreground, or to
 * system notifications that reopen NewHomeActivity in a cleared task with a PUSH_NOTIFICATION_TYPE
 * code. It also keeps one delayed main-thread task that fires after a restaurant status period
 * ends. scheduleStatusCheck removes timeoutRunnable before each post, so only one instance waits
 * at a time. Some handlers also play a sound through MediaManager or print through
 * AutoPrintManager, whether or not the app is in the foreground.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import java.util.Date

class NotificationScheduler {
  private val handler = Handler(Looper.getMainLooper())
  /**
   * One shared runnable reference, so removeCallbacks cancels exactly the task posted earlier.
   */
  private val timeoutRunnable: Runnable = StatusTimeoutTask

  fun scheduleStatusCheck(restaurantStatus: RestaurantStatus) {
    // Any exception, such as a failure to parse the end time, is swallowed and leaves the existing
    // schedule as it was.
    runCatching {
      // Only statuses 1 and 2 with a non-empty end time schedule a check; any other status, or a
      // missing end time, cancels the pending one.
      val status = restaurantStatus.status == 1.toByte() || restaurantStatus.status == 2.toByte()
      if (status && !restaurantStatus.to.isNullOrEmpty()) {
        val targetMillis = AppDateFormatter.parseDate(restaurantStatus.to!!).time
        val now = Date().time
        // If the end time has already passed, nothing is posted or removed. For example, an end of
        // 12:00:00 with now at 11:59:00 gives a delay of 60000 + 10000 = 70000 ms.
        if (now <= targetMillis) {
          handler.removeCallbacks(timeoutRunnable)
          // Runs ten seconds after the status period has ended
          handler.postDelayed(timeoutRunnable, targetMillis - now + 10000L)
        }
      } else handler.removeCallbacks(timeoutRunnable)
    }
  }

  /**
   * In the background this builds a type 9 notification carrying the target time and passes the
   * constant 68 as the last argument of postNotification, unlike the counter or time values the
   * other handlers pass.
   */
  fun showStillOpenNotification(context: Context, event: CountdownTimerItem) {
    if (FoodyApp.getInstance().isForeground) {
      EventBus2.post(event)
    } else {
      val intent = Intent(context, NewHomeActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      intent.putExtra("PUSH_NOTIFICATION_TYPE", 9)
      intent.putExtra("extra_target_time", event.expireAtMillis)
      // Each pending intent takes a new request code from the shared counter. Android matches
      // pending intents by request code and intent while ignoring extras, so distinct codes keep
      // them from being treated as the same one.
      val contentIntent = PendingIntent.getActivity(
        context,
        NotificationHelper.requestCodes.getAndIncrement(),
        intent,
        NotificationHelper.getPendingIntentFlags()
      )
      val title: String = context.getString(R.string.fd_still_open_title)
      val message: String = context.getString(R.string.fd_still_open_content)

      NotificationHelper.postNotification(
        context,
        contentIntent,
        title,
        message,
        68
      )
    }
  }

  fun showOrderNotification(context: Context, event: OrderSummary5) {
    if (FoodyApp.getInstance().isForeground) {
      EventBus2.post(event)
    } else {
      // With no items nothing is shown in the background, while the foreground path posts
      // regardless.
      if (event.items.isNotEmpty()) {
        val intent = Intent(context, NewHomeActivity::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("PUSH_NOTIFICATION_TYPE", 15)
        intent.putExtra("a", event)
        val contentIntent = PendingIntent.getActivity(
          context,
          NotificationHelper.requestCodes.getAndIncrement(),
          intent,
          NotificationHelper.getPendingIntentFlags()
        )

        NotificationHelper.postNotification(
          context,
          contentIntent,
          event.title,
          event.message,
          (System.currentTimeMillis() / 1000).toInt()
        )
      }
    }
  }

  fun sendRefreshEvent(isReOpenApp: Boolean) {
    // Posts refresh event 16 only when the app is in the foreground and isReOpenApp is true;
    // otherwise it does nothing.
    if (FoodyApp.getInstance().isForeground && isReOpenApp) {
      EventBus2.post(BaseEvent(16))
    }
  }

  fun notifyIfEnabled(context: Context, event: TopicBasedItem) {
    // Holds the foreground flag, not a thread check. In the background the notification is shown
    // only if the permission checker reports notifications enabled.
    val isMainThread = FoodyApp.getInstance().isForeground
    if (isMainThread) {
      EventBus2.post(event)
    } else {
      val permissionChecker = NotificationPermissionChecker(context)
      val isNotificationEnabled = permissionChecker.isNotificationEnabled

      if (isNotificationEnabled) {
        NotificationHelper.showOrderNotification(context, event)
      }
    }
  }

  fun printEvent(event: OrderCodeParcelable, autoPrintManager: AutoPrintManager) {
    val appAccessor = FoodyApp.getInstance()
    val isMainThread = appAccessor.isForeground
    if (isMainThread) {
      EventBus2.post(event)
    }

    // Printing happens in both the foreground and the background.
    autoPrintManager.print(event)
  }

  fun showEventNotification(context: Context, event: OrderSummary2) {
    if (FoodyApp.getInstance().isForeground) {
      EventBus2.post(event)
    } else {
      val intent = Intent(context, NewHomeActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
      intent.putExtra("PUSH_NOTIFICATION_TYPE", 16)
      val contentIntent = PendingIntent.getActivity(
        context,
        NotificationHelper.requestCodes.getAndIncrement(),
        intent,
        NotificationHelper.getPendingIntentFlags()
      )
      NotificationHelper.postNotification(
        context,
        contentIntent,
        event.title,
        event.message,
        NotificationHelper.notificationIds.getAndIncrement()
      )
    }
    // The sound plays after either branch; MediaManager.INSTANCE must be set or the !! throws.
    MediaManager.INSTANCE!!.playNotification()
  }

  fun showDriverNearbyNotification(
    context: Context?,
    event: OrderTimeInfo3?
  ) {
    // Both parameters are nullable, but event must be non-null in the foreground and both must be
    // non-null in the background, or the !! throws.
    if (FoodyApp.getInstance().isForeground) {
      EventBus2.post(event!!)
    } else {
      val permissionChecker = NotificationPermissionChecker(context!!)
      val isNotificationEnabled = permissionChecker.isNotificationEnabled
      if (isNotificationEnabled) {
        val intent = Intent(context, NewHomeActivity::class.java)
          .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("PUSH_NOTIFICATION_TYPE", 13)
        intent.putExtra("a", event!!)
        val contentIntent = PendingIntent.getActivity(
          context,
          NotificationHelper.requestCodes.getAndIncrement(),
          intent,
          NotificationHelper.getPendingIntentFlags()
        )

        val title: String = context.getString(R.string.fd_driver_nearby_title)
        // The message is filled with the order code and the event's time as a string.
        val message = context.getString(
          R.string.fd_driver_nearby_content,
          event.orderCode, event.time.toString()
        )
        NotificationHelper.postNotification(
          context,
          contentIntent,
          title,
          message,
          69
        )
      }
    }

    // The sound plays whichever branch ran.
    MediaManager.INSTANCE!!.playNotification()
  }

  /**
   * Runs three independent steps: delivery, sound and printing. isStatusFour suppresses the
   * background notification and the sound, while printing depends only on isConfirmed.
   */
  fun handlePushEvent(context: Context, event: OrderPushNotification, autoPrintManager: AutoPrintManager) {
    if (FoodyApp.getInstance().isForeground) {
      EventBus2.post(event)
    } else {
      val permissionChecker = NotificationPermissionChecker(context)
      val isNotificationEnabled = permissionChecker.isNotificationEnabled
      if (isNotificationEnabled && !event.isStatusFour) {
        NotificationHelper.showOrderNotification(context, event)
      }
    }

    if (!event.isStatusFour) {
      val mediaManager = MediaManager.INSTANCE!!
      val soundFileName = event.getSoundFileName()
      // Locking on the MediaManager instance keeps this playSound call from overlapping other code
      // that synchronizes on the same object.
      synchronized(mediaManager) {
        mediaManager.playSound(soundFileName)
      }
    }

    if (event.isConfirmed) {
      autoPrintManager.printCode(event.code)
    }
  }
}
