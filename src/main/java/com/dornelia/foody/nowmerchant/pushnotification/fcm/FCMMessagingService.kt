/*
 * Receives Firebase data messages and routes each one by a substring of its "topic" field to one
 * handling branch, then offers the same topic to the review handlers in messageHandlers. Most
 * branches need the topic to contain the cached selected restaurant id and skip a push whose
 * positive "push_id" pushDatabaseManager has already recorded. They then read the "target" string
 * and either post an EventBus2 event, show a notification through the injected
 * NotificationScheduler, or write to the cache. The injected fields are filled in onCreate, before
 * any message arrives. onNewToken caches a new token and registers it through the lazily created
 * FcmTokenUseCase.
 */
package com.dornelia.foody.nowmerchant.pushnotification.fcm

import dagger.Lazy

import android.app.PendingIntent
import android.content.Intent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import javax.inject.Inject
import unnamed.ApiErrorResult
import unnamed.AppLogger
import unnamed.AutoPrintManager
import unnamed.BusyTimeRequest
import unnamed.CountdownTimerItem
import unnamed.DataCache
import unnamed.DishStatusPayload
import unnamed.ErrorLogger
import unnamed.ErrorResponse
import unnamed.EntityDao
import unnamed.EventBus2
import unnamed.FcmTokenUseCase
import unnamed.JsonUtils
import unnamed.DefaultPageConfig
import unnamed.NamedItem
import unnamed.NotificationHelper
import unnamed.NotificationPermissionChecker
import unnamed.NotificationScheduler
import unnamed.OrderDriverDishes
import unnamed.OrderSummary2
import unnamed.OrderSummary5
import unnamed.OrderTimeInfo3
import unnamed.PushDatabaseManager
import unnamed.PushSettingSubscriber
import unnamed.RestaurantRequest2
import unnamed.ResultCallback4
import unnamed.ReviewPushHandler
import unnamed.ScheduledOrderNotifyInfo
import unnamed.StackTraceString
import unnamed.StackTraceSupplier
import unnamed.StackTraceSupplier2
import unnamed.TargetParser
import unnamed.TitledMessageItem
import unnamed.Type13Item
import unnamed.UIUtils
import unnamed.parseApprovalAction

/**
 * The first matching topic check wins, so a topic containing several markers is handled only by
 * the earliest branch in the chain.
 */
class FCMMessagingService : FirebaseMessagingService() {
    /**
     * Every lateinit field below is set by the inject call in onCreate; reading one before that
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var pushHandler: NotificationScheduler

    @Inject
    lateinit var autoPrintManager: AutoPrintManager

    /**
     * Wrapped in dagger Lazy, so the use case is only built on the first get() in onNewToken, and
     * each get() returns that same instance.
     */
    @Inject
    lateinit var registerDeviceTask: Lazy<FcmTokenUseCase>

    @Inject
    lateinit var pushDatabaseManager: PushDatabaseManager

    @Inject
    lateinit var databaseManager: EntityDao

    @Inject
    lateinit var dataCache: DataCache

    /**
     * Searched in order after the topic branches; the first handler that claims the topic as a
     * delete-review topic handles the push.
     */
    private val messageHandlers = arrayOf<ResultCallback4>(ReviewPushHandler())

    /**
     * The method returns nothing and reports no failure to Firebase. Exceptions in the order,
     * staff-permission and restaurant-status branches are logged and swallowed, and after that the
     * review step at the end still runs.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        AppLogger.logInfo(
            FCMMessagingService::class.java.simpleName
        ) { " onMessageReceived data : ${remoteMessage.data}" }

        val data = remoteMessage.data
        // A message with an empty data map is ignored entirely.
        if (data.isNotEmpty()) {
            val topic = data["topic"]
            // A missing or empty topic skips every branch and the review step too.
            if (!topic.isNullOrEmpty()) {
                if (topic.contains("/restaurant/")) {
                    val pushId = JsonUtils.parseLongOrZero(remoteMessage.data["push_id"])
                    // A push_id that parses to 0 or less cannot be looked up, so it is always
                    // handled. A positive id is dropped only when it is already recorded; this
                    // branch does not record it.
                    if (pushId <= 0 || !pushDatabaseManager.isRecorded(pushId)) {
                        try {
                            val isOrderPushEnabled = dataCache.isOrderPushEnabled
                            val restaurantId = dataCache.restaurantId
                            // A restaurant id of 0 means none is cached, so the push is ignored.
                            if (restaurantId != 0L) {

                                val targetString =
                                    remoteMessage.data["target"] ?: ""

                                // This is an exact match. With restaurantId 42, the topic
                                // "/restaurant/42" takes this branch, while "/restaurant/420"
                                // falls to the else branch below.
                                if ("/restaurant/$restaurantId" == topic) {
                                    val orderPush =
                                        TargetParser.parseTarget(targetString, pushId)
                                    // Results that are not actionable are parsed but dropped.
                                    if (orderPush.isActionable) {
                                        pushHandler.handlePushEvent(
                                            this@FCMMessagingService,
                                            orderPush,
                                            autoPrintManager
                                        )
                                    }
                                } else if (isOrderPushEnabled && TargetParser.parseStatus(targetString) == 14) {
                                    // Everything after the "/restaurant/" prefix length is parsed
                                    // as an order id. For example, the topic "/restaurant/987"
                                    // gives 987. This path only runs when order pushes are enabled
                                    // and the target's parsed status is 14.
                                    val orderId =
                                        JsonUtils.parseLongOrZero(topic.substring("/restaurant/".length))
                                    // A suffix that does not parse to a positive id leaves both
                                    // the dao and the event bus untouched.
                                    if (orderId > 0) {
                                        databaseManager.setFlag(orderId, true)
                                        EventBus2.post(RestaurantRequest2(orderId))
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Failures are logged twice: once as an error message and once with
                            // the stack trace at info level.
                            ErrorLogger.logMessage(ex, "handleOrderPush failed")
                            AppLogger.logInfo(
                                FCMMessagingService::class.java.simpleName,
                                StackTraceString(ex)
                            )
                        }
                    }
                } else if (topic.contains("/staff_permission/")) {
                    // do with ntf permission change...
                    try {
                        // These branches compare against the selected restaurant as a string, not
                        // against the numeric restaurantId used in the order branch.
                        val resId = dataCache.selectedRestaurantAsString
                        val userId = dataCache.userId

                        if (!resId.isNullOrEmpty() && userId > 0) {
                            // This is a substring test. A selected id "12" also matches a topic
                            // carrying "123".
                            if (topic.contains(resId)) {
                                val targetString =
                                    remoteMessage.data["target"] ?: ""
                                // The lookarounds make the user id match only as a whole number.
                                // userId 7 matches "users=7,8" but neither "17" nor "70".
                                if (Regex("(?<!\\d)$userId(?!\\d)").containsMatchIn(targetString)) {
                                    // In the foreground the change is posted at once. In the
                                    // background it is kept in shared preferences under
                                    // "permission_changed"; apply() writes it asynchronously.
                                    if (FoodyApp.get().isForeground)
                                        EventBus2.post(ApiErrorResult(ErrorResponse("permission_changed")))
                                    else {
                                        dataCache.sharedPreferences.edit()
                                            .putBoolean("permission_changed", true).apply()
                                    }
                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ErrorLogger.logMessage(ex, "handleStaffPush failed")
                        AppLogger.logInfo(
                            FCMMessagingService::class.java.simpleName,
                            StackTraceSupplier2(ex)
                        )
                    }
                } else if (topic.contains("/restaurant_status/")) {
                    try {
                        val resId = dataCache.selectedRestaurantAsString
                        if (!resId.isNullOrEmpty()) {
                            if (topic.contains(resId)) {
                                val targetString =
                                    remoteMessage.data["target"] ?: ""
                                if (targetString.isNotEmpty()) {
                                    // "restaurant_available" is tested first, so a target
                                    // containing both markers is treated as available.
                                    if (targetString.contains("restaurant_available")) {
                                        EventBus2.post(BusyTimeRequest())
                                    } else if (targetString.contains("restaurant_busy")) {
                                        // ".+" runs to the end of the target, so the to_time match
                                        // takes every later parameter as well. The order_id and
                                        // duration patterns stop after their digits.
                                        val toTime =
                                            TargetParser.extractRegexValue(targetString, "[&]?to_time[=].+")
                                        val orderId =
                                            TargetParser.extractRegexValue(targetString, "[&]?order_id[=]\\d+")
                                        val duration =
                                            TargetParser.extractRegexValue(targetString, "[&]?duration[=]\\d+")

                                        // Only to_time is required. orderId and duration are
                                        // passed on even when extraction found nothing.
                                        if (!toTime.isNullOrEmpty()) {
                                            EventBus2.post(
                                                BusyTimeRequest(
                                                    toTime,
                                                    orderId,
                                                    duration
                                                )
                                            )
                                        }
                                    } else if (targetString.contains("action=confirm_res_status")) {
                                        // cancel_remain_time is read from the data map, not from
                                        // the target, and is wrapped in the countdown item for the
                                        // still-open notification.
                                        val remainTime =
                                            UIUtils.parseIntOrZero(remoteMessage.data["cancel_remain_time"])

                                        pushHandler.showStillOpenNotification(
                                            this@FCMMessagingService,
                                            CountdownTimerItem(remainTime)
                                        )
                                    }

                                }
                            }
                        }
                    } catch (ex: Exception) {
                        ErrorLogger.logMessage(ex, "handleRestaurantStatusChange failed")
                        AppLogger.logInfo(
                            FCMMessagingService::class.java.simpleName,
                            StackTraceSupplier(ex)
                        )
                    }
                } else if (topic.contains("/rain_mode/")) {
                    val pushId = JsonUtils.parseLongOrZero(remoteMessage.data["push_id"])
                    // This is the same duplicate check as the order branch, written inline instead
                    // of through isPushRecorded.
                    if (pushId <= 0 || !pushDatabaseManager.isRecorded(pushId)) {

                        val resId = dataCache.selectedRestaurantAsString
                        if (!resId.isNullOrEmpty()) {
                            if (topic.contains(resId)) {
                                // Unlike the other branches, a missing target is not defaulted to
                                // an empty string. It is rejected by the check below.
                                val targetString = remoteMessage.data["target"]
                                if (!targetString.isNullOrEmpty()) {
                                    if (targetString.contains("action=now_notify")) {
                                        // title and body go in as received and may be null. pushId
                                        // may be 0 here.
                                        val head = TitledMessageItem(
                                            remoteMessage.data["title"],
                                            remoteMessage.data["body"],
                                            pushId
                                        )
                                        pushHandler.notifyIfEnabled(this@FCMMessagingService, head)
                                    }
                                }
                            }
                        }
                    }
                } else if (topic.contains("/merchant_notification/")) {

                    val resId = dataCache.selectedRestaurantAsString
                    if (!resId.isNullOrEmpty() && topic.contains(resId)) {
                        val targetString = remoteMessage.data["target"] ?: ""
                        if (targetString.isNotEmpty()) {
                            val title = remoteMessage.data["title"]
                            val body = remoteMessage.data["body"]
                            // the action is the value after "=" in the target
                            val parts = targetString.split("=")
                            // "action=accept" gives "accept", "a=b=c" gives "b", and "page=x&y=z"
                            // gives "x&y". A target without "=" gives an empty action, and nothing
                            // happens.
                            val action = if (parts.size > 1) parts[1] else ""
                            if (action.isNotEmpty()) {
                                // A foreground app only gets the DefaultPageConfig event and no
                                // notification. In the background, the push is dropped unless
                                // notifications are enabled.
                                if (FoodyApp.get().isForeground) {
                                    EventBus2.post(DefaultPageConfig)
                                } else if (NotificationPermissionChecker(this@FCMMessagingService).isNotificationEnabled) {
                                    val message = body ?: ""
                                    // An activity started from a non-activity context such as this
                                    // service needs FLAG_ACTIVITY_NEW_TASK. CLEAR_TASK replaces
                                    // any existing task with NewHomeActivity.
                                    val intent = Intent(this@FCMMessagingService, NewHomeActivity::class.java).addFlags(
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    )
                                    intent.putExtra("PUSH_NOTIFICATION_TYPE", 12)
                                    intent.putExtra("push_notification_action", action)
                                    // Taking a fresh request code from the shared counter keeps
                                    // this PendingIntent distinct from earlier ones, so each
                                    // notification keeps its own action extra.
                                    val pendingIntent = PendingIntent.getActivity(
                                        this@FCMMessagingService,
                                        NotificationHelper.requestCodes.getAndIncrement(),
                                        intent,
                                        NotificationHelper.getPendingIntentFlags()
                                    )
                                    NotificationHelper.postNotification(
                                        this@FCMMessagingService,
                                        pendingIntent,
                                        title ?: getString(R.string.fd_app_name),
                                        message,
                                        70
                                    )
                                }
                            }
                        }
                    }
                } else if (topic.contains("/shipper/")) {

                    // Unlike the order and rain-mode branches, this uses isPushRecorded, which
                    // gives the same result for the same push_id.
                    if (!isPushRecorded(remoteMessage)) {
                        val resId = dataCache.selectedRestaurantAsString
                        if (!resId.isNullOrEmpty() && topic.contains(resId)) {

                            val tagetString =
                                remoteMessage.data["target"] ?: ""
                            // An arrival push only posts an event while the app is in the
                            // foreground. In the background it is silently dropped.
                            if (tagetString.contains("action=shipper_arrives")) {
                                if (FoodyApp.get().isForeground) {
                                    EventBus2.post(Type13Item())
                                }

                            } else if (tagetString.contains("action=shipper_nearby")) {
                                // The code taken from the target is used as the driver id. Without
                                // one, no nearby notification is shown.
                                val driverId = TargetParser.extractCode(tagetString)


                                if (!driverId.isNullOrEmpty()) {
                                    val nearbyInfo = OrderTimeInfo3(
                                        driverId,
                                        UIUtils.parseIntOrZero(remoteMessage.data["time_left"])
                                    )
                                    pushHandler.showDriverNearbyNotification(this@FCMMessagingService, nearbyInfo)
                                }
                            }
                        }
                    }

                } else if (topic.contains("/order_confirm_update/")) {

                    if (!isPushRecorded(remoteMessage)) {

                        val restaurantId = dataCache.selectedRestaurantAsString
                        if (!restaurantId.isNullOrEmpty() && topic.contains(restaurantId)) {

                            val targetStr =
                                remoteMessage.data["target"] ?: ""
                            // Any one of the three pending markers triggers the print path.
                            if (targetStr.contains("create_pending") || targetStr.contains("approve_pending") || targetStr.contains(
                                    "reject_pending"
                                )
                            ) {
                                val orderId = TargetParser.extractCode(targetStr)
                                if (!orderId.isNullOrEmpty()) {

                                    val extraData = JsonUtils.fromJson(
                                        remoteMessage.data["extra_data"],
                                        OrderDriverDishes::class.java
                                    )
                                    // parseApprovalAction receives the full target rather than
                                    // only the extracted id, together with the parsed extra_data.
                                    pushHandler.printEvent(
                                        parseApprovalAction(
                                            orderId,
                                            remoteMessage.data["target"] ?: "",
                                            extraData
                                        ), autoPrintManager
                                    )
                                }
                            }
                        }
                    }

                } else if (topic.contains("/prepare_time/")) {
                    // Both the prepare-time branches delegate to the same helper.
                    handlePrepareTimePush(remoteMessage, topic)
                } else if (topic.contains("/prepare_time/")) {
                    handlePrepareTimePush(remoteMessage, topic)
                } else if (topic.contains("/dish_status/")) {
                    if (!isPushRecorded(remoteMessage)) {
                        val restaurantId = dataCache.selectedRestaurantAsString
                        if (restaurantId != null && topic.contains(restaurantId)) {
                            val target = remoteMessage.data["target"] ?: ""
                            if (target.contains("action=confirm_dish_status")) {

                                val orderId = TargetParser.extractCode(remoteMessage.data["target"] ?: "")
                                // The extra_data JSON is parsed into a nullable payload, and every
                                // field below falls back to an empty value when it is missing.
                                val payload = JsonUtils.fromJson(
                                    remoteMessage.data["extra_data"],
                                    DishStatusPayload::class.java
                                )
                                // Each dish becomes a NamedItem keyed by its dishId, with an empty
                                // name when dishName is null.
                                pushHandler.showOrderNotification(
                                    this,
                                    OrderSummary5(
                                        orderId,
                                        payload?.title ?:  "",
                                        payload?.message ?: "",
                                        (payload?.dishes ?: emptyList()).map { d ->
                                            NamedItem(d.dishId, d.dishName ?: "")
                                        }
                                    )
                                )


                            }
                        }
                    }
                } else if (topic.contains("/scheduled_notification/")) {
                    if (!isPushRecorded(remoteMessage)) {
                        val restaurantId = dataCache.selectedRestaurantAsString
                        if (restaurantId != null && topic.contains(restaurantId)) {
                            val target = remoteMessage.data["target"] ?: ""
                            if (target.contains("notify_scheduled_order")) {
                                val payload = JsonUtils.fromJson(
                                    remoteMessage.data["extra_data"],
                                    ScheduledOrderNotifyInfo::class.java
                                )
                                // The title and body from the push win. Otherwise resource strings
                                // are used, and the body text is formatted with the payload's
                                // orderCount, or 0 without a payload.
                                pushHandler.showEventNotification(
                                    this,
                                    OrderSummary2(
                                        remoteMessage.data["title"]
                                            ?: FoodyApp.get()
                                                .getString(R.string.push_close_shop_remind_dialog_title),
                                        remoteMessage.data["body"]
                                            ?: FoodyApp.get()
                                                .getString(
                                                    R.string.push_close_shop_remind_dialog_content,
                                                    payload?.orderCount ?: 0
                                                ),
                                        payload?.orderCount ?: 0
                                    )
                                )
                            }
                        }
                    }
                }

                // This step runs for every non-empty topic, whichever branch above ran, as long as
                // the push is not recorded and the topic contains the selected restaurant id.
                val selectedResId = dataCache.selectedRestaurantAsString
                if (!isPushRecorded(remoteMessage) && selectedResId != null && topic.contains(
                        selectedResId
                    )
                ) {
                    var callback: ResultCallback4? = null
                    // With the single ReviewPushHandler in the array, either that handler or no
                    // handler is chosen.
                    for (pushHandler1 in messageHandlers) {
                        if (pushHandler1.isDeleteReviewTopic(topic)) {
                            callback = pushHandler1
                            break
                        }
                    }

                    // Returning here only skips the review call, because nothing else follows in
                    // the method.
                    if (callback == null) {
                        return
                    }

                    callback.handleConfirmReviewPush(remoteMessage)
                }
            }
        }
    }

    /**
     * Both cache flags are set before registration starts, whatever the request's later outcome.
     * The subscription is kept in the use case's disposable field, and its result goes to
     * PushSettingSubscriber with this service as context.
     */
    override fun onNewToken(token: String) {

        dataCache.isPendingFcmUpload = true
        dataCache.isFcmTokenSynced = true
        dataCache.fcmToken = token

        if (dataCache.fcmToken != null) {
            // Both get() calls return the same Lazy instance, so this userId is set on the task
            // that registers the token below.
            registerDeviceTask.get().userId = dataCache.userId

            val registerTask = registerDeviceTask.get()
            registerTask.disposable = registerTask.registerToken(token).subscribeWith(
                PushSettingSubscriber(
                    this@FCMMessagingService
                )
            )
        }
    }

    /**
     * This helper is used by the prepare-time branch and is guarded like the other per-restaurant
     * branches: not recorded, and the topic contains the selected id.
     */
    private fun handlePrepareTimePush(remoteMessage: RemoteMessage, topic: String) {
        if (!isPushRecorded(remoteMessage)) {
            val restaurantId = dataCache.selectedRestaurantAsString
            if (restaurantId != null && topic.contains(restaurantId)) {
                val target = remoteMessage.data["target"] ?: ""
                // Only targets containing "action=suggest" send a refresh. For example,
                // featureFlags 0x30000 masks to 0x20000 and sends true, while 0x10000 masks to 0
                // and sends false.
                if (target.contains("action=suggest")) {
                    // Only bit 0x20000 of featureFlags decides the flag passed with the refresh
                    // event.
                    pushHandler.sendRefreshEvent((dataCache.featureFlags and 0x20000L) != 0L)
                }
            }
        }
    }

    /**
     * This only looks up the id and never records it. A missing or non-positive push_id returns
     * false, so such pushes are always handled.
     */
    private fun isPushRecorded(remoteMessage: RemoteMessage): Boolean {
        val pushId = JsonUtils.parseLongOrZero(remoteMessage.data["push_id"])
        return pushId > 0 && pushDatabaseManager.isRecorded(pushId)
    }

    /**
     * Android calls onCreate before delivering any message or token, so injecting here fills the
     * lateinit fields in time. super.onCreate runs first, as the framework requires.
     */
    public override fun onCreate() {
        super.onCreate()
        FoodyApp.get().userComponent.inject(this)
    }

}
