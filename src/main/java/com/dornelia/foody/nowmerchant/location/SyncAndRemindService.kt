/*
 * Background service that drives two self-reposting timers on one Handler. The location task
 * fetches the last known location every 15 minutes, and the reminder task loads orders at an
 * interval stored in preferences. Each location result passes through onLocationReceived, which
 * caches the coordinates and, for a logged-in user, sends device info when position or restaurant
 * changed. Start intents register or cancel reminders, and every start restarts the location
 * chain. Both chains stop once no user profile is stored.
 */
package com.dornelia.foody.nowmerchant.location

import android.Manifest
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import javax.inject.Inject
import unnamed.DataCache
import unnamed.DeviceInfoSender
import unnamed.LocationObserver
import unnamed.LocationSuccessListener
import unnamed.LocationTrackingService
import unnamed.NotificationScheduler
import unnamed.OrderLoaderFactory
import unnamed.RemindNotificationSubscriber

open class SyncAndRemindService : LocationTrackingService() {

    @Inject
    lateinit var locationTracker: DeviceInfoSender

    @Inject
    lateinit var preferences: DataCache

    @Inject
    lateinit var orderLoader: OrderLoaderFactory

    @Inject
    lateinit var locationProvider: NotificationScheduler

    /**
     * Created in onCreate on the service's looper. The null checks below keep work from being
     * scheduled before that.
     */
    var handler: Handler? = null

    /**
     * Minutes from preferences times 60000, e.g. 3 minutes gives 180000 ms.
     */
    var syncInterval: Long = 0
    var remindInterval: Long = 0

    override fun onLocationReceived(location: Location?) {
        val hasUser = preferences.userProfile != null
        val deviceInfo = locationTracker.deviceInfo

        val restaurantId = preferences.currentRestaurantId

        // Example: a stored restaurant 12 with a new restaurant 15 at the same coordinates still
        // counts as changed. A null location with non-null deviceInfo also counts, since a Double
        // never equals null.
        val needUpdate =
            deviceInfo == null || deviceInfo.longitude != location?.longitude || deviceInfo.latitude != location?.latitude || deviceInfo.restaurantId != restaurantId

        if (needUpdate) {
            if (location != null) {
                // The double is saved as its raw bits in a long, so it must be read back with
                // Double.fromBits to recover the exact value.
                preferences.sharedPreferences.edit()
                    .putLong("device_location_latitude", location.latitude.toRawBits()).apply()
                preferences.sharedPreferences.edit()
                    .putLong("device_location_longitude", location.longitude.toRawBits()).apply()
            }
            // Coordinates are cached even without a user, but device info is only sent when a
            // profile exists.
            if (hasUser) {
                locationTracker.start()
                locationTracker.updateDeviceInfo(location,
                    preferences.currentRestaurantId,
                    1)
                locationTracker.disposable = locationTracker.completeObservable()
                    .subscribeWith(LocationObserver(this@SyncAndRemindService))
            }
        }
    }

    val locationTask = object : Runnable {
        override fun run() {
            // Runs only with fine location permission and the app in the foreground, or on any
            // state below Android O. The last known location goes to LocationSuccessListener on
            // the main executor.
            if (ContextCompat.checkSelfPermission(this@SyncAndRemindService, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED && (FoodyApp.getInstance().isForeground || Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            ) {
                val task = locationClient!!.lastLocation
                val listener = LocationSuccessListener(this@SyncAndRemindService)
                task.addOnSuccessListener(ContextCompat.getMainExecutor(this@SyncAndRemindService), listener)
            }

            // Reposts every 15 minutes only while a user profile exists. After logout the chain
            // ends until the next onStartCommand.
            if (handler != null && preferences.userProfile != null) {
                handler?.postDelayed(this, LOCATION_TASK_INTERVAL)
            }
        }
    }

    val orderRemindTask = object : Runnable {
        override fun run() {
            // Without a profile the task cancels its pending runs and does not repost.
            if (preferences.userProfile != null) {
                syncInterval =
                    preferences.syncInterval.toLong() * MILLIS_PER_MINUTE

                orderLoader.start()
                orderLoader.disposable = orderLoader.completeObservable()
                    .subscribeWith(RemindNotificationSubscriber(this@SyncAndRemindService))
            } else {
                handler!!.removeCallbacks(this)
            }
            if (handler != null && preferences.userProfile != null) {
                // The int preference is multiplied by a Long, so the default of 5 gives 300000 ms
                // with no Int overflow.
                remindInterval = preferences.sharedPreferences
                    .getInt(PREF_REMIND_PENDING_ORDER_INTERVAL, 5) *
                    MILLIS_PER_MINUTE

                handler?.postDelayed(this, remindInterval)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        FoodyApp.app().userComponent.inject(this)
        // Service lifecycle calls run on the main thread, so both tasks run on the main looper.
        handler = Handler(Looper.myLooper()!!)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        if (intent != null && !TextUtils.isEmpty(intent.action) && handler != null) {
            when (intent.action) {
                ACTION_REGISTER_REMIND -> {
                    remindInterval = preferences.sharedPreferences
                        .getInt(PREF_REMIND_PENDING_ORDER_INTERVAL, 5) *
                        MILLIS_PER_MINUTE
                    // Removing first keeps repeated register intents from stacking duplicate
                    // reminder chains.
                    handler?.removeCallbacks(orderRemindTask)
                    handler?.postDelayed(orderRemindTask, remindInterval)
                }
                ACTION_UNREGISTER_REMIND -> handler?.removeCallbacks(orderRemindTask)
            }
        }
        // Every start command resets the location chain to a full 15-minute delay and at once
        // handles the cached last location.
        if (handler != null) {
            handler?.removeCallbacks(locationTask)
            handler?.postDelayed(locationTask, LOCATION_TASK_INTERVAL)
            onLocationReceived(preferences.lastLocation)
        }
        // A restart after the process is killed is requested only below Android O.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Service.START_STICKY
        } else {
            Service.START_NOT_STICKY
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onDestroy() {
        locationTracker.start()
        orderLoader.start()
        // The null token clears every pending run of both tasks.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {

        const val FLAG_NONE = 0

        @JvmStatic
        fun schedule(context: Context, enable: Boolean) = toggleRemindService(context, enable)

        @JvmStatic
        fun toggleRemindService(context: Context, enable: Boolean) {
            if (FoodyApp.app()
                    .isForeground || Build.VERSION.SDK_INT < Build.VERSION_CODES.O
            ) {
                Intent(context, SyncAndRemindService::class.java).apply {
                    action =
                        if (enable) ACTION_REGISTER_REMIND else ACTION_UNREGISTER_REMIND
                    context.startService(this)
                }
            }
        }
    }
}

private const val MILLIS_PER_MINUTE = 60000L
/**
 * 15 minutes in milliseconds.
 */
private const val LOCATION_TASK_INTERVAL = 900000L
private const val ACTION_REGISTER_REMIND = "register_remind_order"
private const val ACTION_UNREGISTER_REMIND = "unregister_remind_order"
private const val PREF_REMIND_PENDING_ORDER_INTERVAL = "remind_pending_order_interval"
