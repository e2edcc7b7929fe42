/*
 * Keeps a long-lived MQTT push connection for the merchant session inside an Android service and
 * turns arriving messages into notifications, bus events and print actions. A start request
 * reaches onStartCommand, which shows the ongoing foreground notification and calls connect.
 * connect waits for an auth observable to report, builds or reuses the MQTT client, fills
 * credentials from the session and connects asynchronously. When connected, subscribeTopics picks
 * the user and restaurant topics, and messageArrived filters each payload and routes it by
 * substrings of its target. Failures go to scheduleReconnect, which posts a retry with a growing
 * delay on a background HandlerThread, and the connected, connecting and subscribed flags are
 * shared by all of these paths.
 */
package com.dornelia.foody.nowmerchant.pushnotification

import io.reactivex.schedulers.Schedulers
import io.reactivex.disposables.CompositeDisposable
import android.app.ForegroundServiceStartNotAllowedException
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Process
import android.text.TextUtils
import androidx.core.app.NotificationCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.location.SyncAndRemindService
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import org.eclipse.paho.android.service.MqttAndroidClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import unnamed.ActivityTracker
import unnamed.AlreadyConnectedLog
import unnamed.ErrorResponse
import unnamed.AppLogger
import unnamed.AuthConnectedLog
import unnamed.AuthProcess
import unnamed.AuthURLLog
import unnamed.AuthURLPortLog
import unnamed.AutoPrintManager
import unnamed.BaseCallback
import unnamed.ConnectingLog
import unnamed.ConnectionLostMessage
import unnamed.CountdownTimerItem
import unnamed.DeliveryCompleteLog
import unnamed.DishStatusPayload
import unnamed.ConnectionHolder
import androidx.core.content.ContextCompat
import unnamed.DataCache
import unnamed.DisconnectAction
import unnamed.EventBus2
import unnamed.EntityDao
import unnamed.EventBus
import unnamed.EventIdPredicate
import unnamed.ForegroundListenerLog
import unnamed.ForegroundRetryLog
import unnamed.ForegroundStartFailedLog
import unnamed.ItemSelector
import unnamed.JsonUtils
import unnamed.LocaleUtils
import unnamed.LogCollectProcessor
import unnamed.MessageArrivedLog
import unnamed.MessageArrivedLog2
import unnamed.NamedItem
import unnamed.NotificationScheduler
import unnamed.OrderSummary2
import unnamed.MetaLoader
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.IMqttToken
import org.eclipse.paho.client.mqttv3.MqttCallback
import org.eclipse.paho.client.mqttv3.MqttConnectOptions
import org.eclipse.paho.client.mqttv3.MqttMessage
import unnamed.ErrorLogger
import unnamed.NotConnectedLog
import unnamed.OrderDriverDishes
import unnamed.OrderSummary5
import unnamed.OrderTimeInfo3
import unnamed.PushConnectedMessage
import unnamed.PushConnectionErrorMessage
import unnamed.PushDatabaseManager
import unnamed.PushNotification
import unnamed.PushServiceDisconnectListener
import unnamed.PushServiceReconnect
import unnamed.PushServiceSubscriber
import unnamed.QueryParams
import unnamed.ReconnectRunnable
import unnamed.ReportEventListener
import unnamed.RestaurantRequest2
import unnamed.ResubscribeRunnable
import unnamed.ReviewPushHandler
import unnamed.ScheduledOrderNotifyInfo
import unnamed.StillConnectingLog
import unnamed.SubscribeFailureLog
import unnamed.SubscribeSuccessLog
import unnamed.SubscribeTopicsAction
import unnamed.TargetParser
import unnamed.SummaryApiService.SummaryItem
import unnamed.TitledMessageItem
import unnamed.parseApprovalAction
import unnamed.Type13Item

/**
 * Registered with the MQTT client through setCallback in connect, so the client calls
 * messageArrived, connectionLost and deliveryComplete. Registered with ActivityTracker in onCreate
 * and removed in onDestroy, so it also gets onForeground and onBackground.
 */
class PushService : Service(), MqttCallback, ActivityTracker.ForegroundListener {

    /**
     * Its buildObservable drives the auth step in connect, and its disposable field holds the live
     * subscription, which each connect call and onDestroy dispose.
     */
    @Inject
    lateinit var eventSource: MetaLoader
    /**
     * Created in onCreate rather than injected, so any use before onCreate throws for an
     * uninitialized lateinit. release clears it, which disposes everything added so far.
     */
    lateinit var disposables: CompositeDisposable

    @Inject
    lateinit var session: DataCache
    /**
     * A positive push id that isRecorded reports as seen makes messageArrived drop the message.
     */
    @Inject
    lateinit var expiryChecker: PushDatabaseManager
    @Inject
    lateinit var orderRepository: EntityDao
    @Inject
    lateinit var notificationSettings: AutoPrintManager
    @Inject
    lateinit var pushHandler: NotificationScheduler

    /**
     * Replaced only in connect, when the configured URL differs from the current client's URI. Set
     * to null by release.
     */
    var mqttClient: MqttAndroidClient? = null
    var connectOptions: MqttConnectOptions? = null
    /**
     * Kept so that release can detach its action callback before the client is closed.
     */
    var connectToken: IMqttToken? = null
    var connectListener: IMqttActionListener? = null
    var disconnectListener: IMqttActionListener? = null
    /**
     * Consulted in list order once a message has passed the own-restaurant topic check. The first
     * listener whose isEventEnabled returns true consumes the message.
     */
    val restaurantHandlers: List<ReportEventListener> = listOf<ReportEventListener>(ReviewPushHandler())
    /**
     * Matched against the raw topic before any JSON parsing, so a topic taken here never reaches
     * the keyword filter.
     */
    val topicHandlers: List<ItemSelector> = listOf<ItemSelector>(LogCollectProcessor())
    /**
     * Only a fallback: the "mqtt_push_server_uri" preference, when present, replaces it in
     * connect.
     */
    val serverUri: String =
        String.format("ssl://%s", "push.example:1883")

    /**
     * In milliseconds. scheduleReconnect doubles it before posting, so the first retry waits 2000
     * ms.
     */
    var reconnectDelay: Long = 1000

    /**
     * Set to false by connectionLost, by disconnect, by a failed connect attempt and when the
     * client is rebuilt for a new URL.
     */
    var connected = false

    /**
     * Set to true only after mqttClient.connect returned without throwing. While it is true,
     * connect only logs and does not start a second attempt.
     */
    var connecting = false

    var subscribed = false

    /**
     * The same Runnable instances are always posted, which lets removeCallbacks cancel a pending
     * post before a new one is scheduled.
     */
    val reconnectTimer: Runnable = ReconnectRunnable(this)
    val resubscribeTask: Runnable = ResubscribeRunnable(this)
    /**
     * True when startForeground on S and later threw ForegroundServiceStartNotAllowedException.
     * onForeground retries only in that case.
     */
    var foregroundPending = false
    /**
     * Null until onCreate, and every use goes through ?., so posts and cancels made before then do
     * nothing.
     */
    var handler: Handler? = null
    var backgroundThread: HandlerThread? = null

    /**
     * Routing order: empty payloads are dropped, then topic handlers, JSON parsing, the keyword
     * allowlist, the push id check, the order action, the own-restaurant topic check, restaurant
     * handlers, and finally the when branches below. Each stage that handles or rejects the
     * message returns.
     */
    override fun messageArrived(topic: String, message: MqttMessage) {
        AppLogger.logInfo(TAG, MessageArrivedLog2(topic, message))
        val messageString = message.toString()
        if (TextUtils.isEmpty(messageString)) {
            return
        }
        // The first topic handler that accepts the topic gets the raw MqttMessage, and processing
        // stops there.
        for (item in topicHandlers) {
            if (item.isSelectable(topic)) {
                item.setSelectionListener(message)
                return
            }
        }
        // A null result, or one with an empty rawTarget, is dropped on the next line.
        val pushNotification = JsonUtils.fromJson(
            messageString,
            PushNotification::class.java
        )
        if (pushNotification == null || TextUtils.isEmpty(pushNotification.rawTarget)) {
            return
        }
        val acceptableActionKeywords: Array<String> = ACTION_KEYWORDS
        var actionOK = false
        // Plain substring search: the keyword can sit anywhere in the target. For example
        // "...?action=order&id=5" passes through "action=order".
        for (checkString in acceptableActionKeywords) {
            if (pushNotification.rawTarget.contains(checkString)) {
                actionOK = true
                break
            }
        }
        if (!actionOK) {
            return
        }
        // A push_id of zero or less skips the check, so such a message is always handled.
        if (pushNotification.pushId > 0 && expiryChecker.isRecorded(pushNotification.pushId)) {
            return
        }
        // Order actions are handled before the own-restaurant check at the end, because they have
        // their own rule for messages on other restaurant topics.
        if (pushNotification.rawTarget.contains("action=order")) {
            try {
                val multiRestaurant = session.isMultiRestaurant()
                // A message on another restaurant's topic counts only in multi-restaurant mode and
                // only with status 14. Every other message on a foreign topic is dropped.
                if ("/restaurant/" + session.restaurantId != topic) {
                    if (multiRestaurant && TargetParser.parseStatus(pushNotification.rawTarget) == 14) {
                        // The topic is "/restaurant/<id>", the id starts at index 12.
                        val orderId = JsonUtils.parseLongOrZero(topic.substring(12))
                        // An id of zero or less drops the message without setting any flag.
                        if (orderId > 0) {
                            orderRepository.setFlag(
                                orderId,
                                true
                            )
                            EventBus2.post(RestaurantRequest2(orderId))
                            return
                        }
                    }
                    return
                }
                AppLogger.logInfo(TAG, MessageArrivedLog(topic, pushNotification))
                val notification = TargetParser.parseTarget(pushNotification.rawTarget, pushNotification.pushId)
                // Non-actionable results are parsed but produce no push event, and the method
                // still returns.
                if (notification.isActionable) {
                    pushHandler.handlePushEvent(
                        this,
                        notification,
                        notificationSettings
                    )
                }
                return
            } catch (e: Exception) {
                return
            }
        }
        // Every non-order action is accepted only from this restaurant's own topic, "/restaurant/"
        // plus its id.
        if ("/restaurant/" + session.restaurantId != topic) {
            return
        }
        for (listener in restaurantHandlers) {
            if (listener.isEventEnabled(pushNotification.rawTarget)) {
                listener.onReportEvent(pushNotification)
                return
            }
        }
        when {
            pushNotification.rawTarget.contains("action=confirm_res_status") -> {
                pushHandler.showStillOpenNotification(
                    this, CountdownTimerItem(
                        pushNotification.cancelRemainTime
                    )
                )
            }
            pushNotification.rawTarget.contains("action=now_notify") -> {
                val item = TitledMessageItem(
                    pushNotification.title,
                    pushNotification.body, pushNotification.pushId
                )
                pushHandler.notifyIfEnabled(this, item)
            }
            pushNotification.rawTarget.contains("action=shipper_arrives") -> {
                // Posted only while the app is in the foreground; otherwise the message has no
                // effect.
                if (FoodyApp.get().isForeground) {
                    EventBus2.post(Type13Item())
                }
            }
            pushNotification.rawTarget.contains("action=shipper_nearby") -> {
                val orderId =
                    TargetParser.extractCode(pushNotification.rawTarget)
                // An empty extracted code means no notification is shown.
                if (!TextUtils.isEmpty(orderId)) {
                    val requestExtra =
                        OrderTimeInfo3(
                            orderId,
                            pushNotification.timeLeft
                        )
                    pushHandler.showDriverNearbyNotification(this, requestExtra)
                }
            }
            // Matched without the "action=" prefix, so these words count anywhere in the target.
            pushNotification.rawTarget.contains("reject_pending") || pushNotification.rawTarget.contains(
                "approve_pending"
            ) || pushNotification.rawTarget.contains(
                "create_pending"
            ) -> {
                val orderId =
                    TargetParser.extractCode(pushNotification.rawTarget)
                if (!TextUtils.isEmpty(orderId)) {
                    // The parse result may be null, and it is passed to parseApprovalAction as it
                    // is.
                    val extraData = JsonUtils.fromJson(
                        pushNotification.extraData,
                        OrderDriverDishes::class.java
                    )
                    val target = pushNotification.rawTarget
                    val approvalAction =
                        parseApprovalAction(
                            orderId,
                            target,
                            extraData
                        )
                    pushHandler.printEvent(
                        approvalAction,
                        notificationSettings
                    )
                }
            }
            pushNotification.rawTarget.contains("action=suggest") -> {
                // Passes true only when bit 0x20000 of featureFlags is set. For example, flags
                // 0x20001 give true and 0x1 gives false.
                pushHandler.sendRefreshEvent((session.featureFlags and 0x20000L) != 0L)
            }
            pushNotification.rawTarget.contains("action=confirm_dish_status") -> {
                val shippingStateChange = JsonUtils.fromJson(
                    pushNotification.extraData,
                    DishStatusPayload::class.java
                )
                // Missing data or a failed parse gives an empty dish list and empty texts, never
                // nulls.
                val dishes = shippingStateChange?.dishes ?: emptyList()
                val shippingStateChangeInfo = OrderSummary5(
                    pushNotification.target,
                    shippingStateChange?.title ?: "",
                    shippingStateChange?.message ?: "",
                    dishes.map { NamedItem(it.dishId, it.dishName ?: "") })
                pushHandler.showOrderNotification(
                    this,
                    shippingStateChangeInfo
                )
            }
            pushNotification.rawTarget.contains("notify_scheduled_order") -> {
                // A missing or unparsable extraData gives an order count of 0. A null title or
                // body falls back to the localized texts, with that count formatted into the body.
                val requestInfo = JsonUtils.fromJson(
                    pushNotification.extraData,
                    ScheduledOrderNotifyInfo::class.java
                )
                val title =
                    pushNotification.title
                        ?: FoodyApp.get().getString(R.string.push_close_shop_remind_dialog_title)
                val body =
                    pushNotification.body ?: FoodyApp.get().getString(
                        R.string.push_close_shop_remind_dialog_content,
                        requestInfo?.orderCount ?: 0
                    )
                pushHandler.showEventNotification(
                    this,
                    OrderSummary2(
                        title, body, requestInfo?.orderCount ?: 0
                    )
                )
            }
        }
    }

    override fun connectionLost(throwable: Throwable) {
        AppLogger.logWarn(TAG, ConnectionLostMessage.INSTANCE)
        // Only connected is cleared, then a delayed retry is posted.
        connected = false
        scheduleReconnect()
    }

    override fun deliveryComplete(token: IMqttDeliveryToken) {
        AppLogger.logDebug(TAG, DeliveryCompleteLog)
    }

    /**
     * disconnect runs before the listeners are set to null, so the disconnect request still
     * carries disconnectListener. The callbacks are then detached from the token and the client
     * before close, and any error there is ignored. The fields are set to null in every case, so
     * the next connect builds a fresh client.
     */
    fun release() {
        disposables.clear()
        disconnect()
        connectListener = null
        disconnectListener = null
        val token = connectToken
        if (token != null || mqttClient != null) {
            token?.setActionCallback(null)
            try {
                val client = mqttClient
                client!!.setCallback(null)
                client.close()
            } catch (ignored: Exception) {
            }
        }
        connectToken = null
        connectOptions = null
        mqttClient = null
    }

    @Synchronized
    fun disconnect() {
        AppLogger.logInfo(TAG, DisconnectAction.INSTANCE)
        // A pending retry is cancelled first, so a scheduled reconnect cannot revive the
        // connection after this call.
        handler?.removeCallbacks(reconnectTimer)
        try {
            // connected is cleared as soon as the request is sent, not when disconnectListener
            // reports. If the service was not connected, nothing is sent.
            if (connected) {
                val client = mqttClient
                if (client != null) {
                    client.disconnect(null, disconnectListener)
                    connected = false
                }
            }
        } catch (e: Exception) {
            ErrorLogger.logMessage(e, "Disconnect fail")
        }
    }

    fun connect() {
        val disposables = this.disposables
        val eventSource = this.eventSource
        // setLoading runs each time the auth observable reports, and its boolean argument is
        // ignored. Each run either subscribes, waits for a running attempt, or starts a new
        // attempt.
        val observer = object : BaseCallback<SummaryItem>() {
            override fun setLoading(loaded: Boolean) {
                AppLogger.logDebug(TAG, AuthProcess(this))
                val service = this@PushService
                val url = service.session.prefs.getString(
                    "mqtt_push_server_uri",
                    service.serverUri
                )
                // These flags are read here without the lock, and read again inside the
                // synchronized block below, because another thread can change them in between.
                if (service.connected) {
                    AppLogger.logInfo(TAG, AuthConnectedLog(service))
                    service.subscribeTopics()
                } else if (service.connecting) {
                    AppLogger.logInfo(TAG, ConnectingLog(service))
                } else {
                    val client = service.mqttClient
                    val lastServerURL =
                        if (client != null) client.serverURI else ""
                    // A new attempt is about to be judged here, so any pending scheduled retry is
                    // dropped.
                    service.handler?.removeCallbacks(service.reconnectTimer)
                    // The client is rebuilt only for a non-empty URL that differs from the current
                    // one, and a matching URL reuses the client and its options. On the first run
                    // the client is null, lastServerURL is "", so any non-empty URL builds a
                    // client.
                    if (!TextUtils.isEmpty(url) && url != lastServerURL) {
                        service.connected = false
                        service.subscribed = false
                        if (service.mqttClient != null) {
                            service.release()
                        }
                        val newClient = MqttAndroidClient(
                            service.applicationContext,
                            url,
                            FoodyApp.app().mqttClientId,
                            MemoryPersistence(),
                            MqttAndroidClient.Ack.AUTO_ACK
                        )
                        service.mqttClient = newClient
                        newClient.setCallback(service)
                        val options = MqttConnectOptions()
                        service.connectOptions = options
                        options.keepAliveInterval = 60
                        // Added after release has cleared the bag, so the clear inside release
                        // does not dispose this subscription.
                        val bag = service.disposables
                        val events = EventBus2.stream
                            .filter(EventIdPredicate(4))
                            .subscribeOn(Schedulers.io())
                        bag.add(events.subscribe(PushServiceSubscriber(service)))
                        service.connectListener = ConnectionHolder(service)
                        service.disconnectListener = PushServiceDisconnectListener(service)
                    }
                    synchronized(service) {
                        // Without a logged-in user the service stops itself instead of connecting.
                        if (service.session.user == null) {
                            service.stopForeground(true)
                            service.stopSelf()
                        } else if (service.connected) {
                            AppLogger.logInfo(TAG, AlreadyConnectedLog(service))
                            service.subscribeTopics()
                        } else if (service.connecting) {
                            AppLogger.logInfo(TAG, StillConnectingLog(service))
                        } else {
                            try {
                                AppLogger.logInfo(TAG, PushServiceReconnect(service))
                                // Credentials are rebuilt from the current session on every
                                // attempt, so a changed user or merchant token is used on the next
                                // connect.
                                service.connectOptions!!.userName =
                                    QueryParams.buildUserQuery(
                                        service.session.userId,
                                        service.session.user?.foodyUid ?: 0L,
                                        service.session.user?.username ?: ""
                                    )
                                val password = QueryParams.buildAccessTokenQuery(
                                    service.session.merchantToken
                                ).toCharArray()
                                service.connectOptions!!.password = password.clone()
                                AppLogger.logInfo(TAG, AuthURLLog(service))
                                AppLogger.logInfo(TAG, AuthURLPortLog(service))
                                // The connect call is asynchronous: its outcome goes to
                                // connectListener, attached to the returned token. connecting
                                // becomes true only if this call did not throw.
                                val token = service.mqttClient!!.connect(
                                    service.connectOptions,
                                    null,
                                    null
                                )
                                service.connectToken = token
                                token.actionCallback = service.connectListener
                                service.connecting = true
                            } catch (e: Exception) {
                                // Both flags are cleared so that a later connect is not blocked,
                                // and a retry is scheduled.
                                service.connected = false
                                service.connecting = false
                                ErrorLogger.logMessage(e, "reconnect fail")
                                AppLogger.logError(TAG, PushConnectionErrorMessage)
                                service.scheduleReconnect()
                            }
                        }
                    }
                }
            }

            override fun shouldHandleError(response: ErrorResponse): Boolean {
                // An auth error also schedules a retry.
                this@PushService.scheduleReconnect()
                return true
            }
        }.observer
        // The previous auth subscription is disposed, so only one subscription at a time drives
        // setLoading.
        eventSource.disposable?.dispose()
        val subscription = eventSource.buildObservable().subscribeWith(observer)
        eventSource.disposable = subscription
        disposables.add(subscription)
    }

    // Doubles the retry delay on every attempt, up to five minutes.
    @Synchronized
    fun scheduleReconnect() {
        // Starting from 1000: the calls give 2000, 4000, 8000 and so on up to 256000 on the
        // eighth. The ninth gives 512000, which is capped to 300000, and later calls stay at
        // 300000.
        reconnectDelay *= 2
        if (reconnectDelay > 5 * 60 * 1000) {
            reconnectDelay = 5 * 60 * 1000.toLong()
        }
        // Removing before posting keeps at most one pending retry.
        handler?.removeCallbacks(reconnectTimer)
        handler?.postDelayed(reconnectTimer, reconnectDelay)
    }

    /**
     * Below O nothing is shown and the service runs without a foreground notification.
     * foregroundPending is reset at the start, so a successful call clears an earlier refusal.
     */
    fun startForegroundNotification() {
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.O) {
            foregroundPending = false
            val notificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager? ?: return
            // The channel is created only once. When it already exists, its stored settings are
            // kept and the name, importance and vibration set here are not applied again.
            if (notificationManager.getNotificationChannel("Now_Merchant_Push") == null) {
                val channelName: CharSequence =
                    getString(R.string.fd_listen_new_order_from_now)
                val importance = NotificationManager.IMPORTANCE_LOW
                val notificationChannel = NotificationChannel(
                    "Now_Merchant_Push",
                    channelName, importance
                )
                notificationChannel.enableVibration(false)
                notificationManager.createNotificationChannel(notificationChannel)
            }
            val intent = Intent(this, PushService::class.java)
            // From S a PendingIntent has to declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            val flag = if (sdk >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }

            // The stop action sends this intent back to the service, and onStartCommand treats it
            // as a request to stop.
            intent.action = "action_stop_listen"
            val pendingIntent = PendingIntent.getService(this, 0,
                intent, flag
            )
            val builder = NotificationCompat.Builder(
                this, "Now_Merchant_Push"
            )
            val style = NotificationCompat.BigTextStyle()
            builder.setStyle(style)
            builder.addAction(
                R.drawable.ic_closed_already,
                getString(R.string.fd_stop_listening), pendingIntent
            )
            builder.setContentText(getString(R.string.fd_listen_new_order_from_now_content))
            builder.setContentTitle(getString(R.string.fd_app_name))
            // 2 marks the notification as ongoing.
            builder.setOngoing(true)
            builder.setSmallIcon(R.drawable.logo_dark)
            builder.setChannelId("Now_Merchant_Push")

            // From S a start from the background can be refused. The flag lets onForeground
            // retry. Both paths use the same id, so a retry replaces the notification instead of
            // adding one.
            if (sdk >= Build.VERSION_CODES.S) {
                try {
                    startForeground(
                        5396,
                        builder.build()
                    )
                } catch (e: ForegroundServiceStartNotAllowedException) {
                    foregroundPending = true
                }
                return
            }
            startForeground(
                5396,
                builder.build()
            )
        }
    }

    /**
     * Every topic is requested with QoS 0, since IntArray starts filled with zeros. An async
     * failure posts resubscribeTask after 3000 ms and replaces any pending one. An exception
     * thrown here, including one from a null client, is swallowed, and no retry is posted for it.
     */
    fun subscribe(topics: ArrayList<String>) {
        try {
            val listener = object : IMqttActionListener {
                override fun onSuccess(asyncActionToken: IMqttToken?) {
                    AppLogger.logInfo(TAG, SubscribeSuccessLog(topics))
                }

                override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
                    ErrorLogger.logMessage(exception, "failed to subscribe topics $topics")
                    AppLogger.logWarn(
                        TAG,
                        SubscribeFailureLog(topics)
                    )
                    handler?.removeCallbacks(resubscribeTask)
                    handler?.postDelayed(
                        resubscribeTask,
                        3000
                    )
                }
            }
            mqttClient!!.subscribe(topics.toTypedArray(),
                IntArray(topics.size), null,
                listener)
        } catch (ignored: Exception) {
        }
    }

    @Synchronized
    fun subscribeTopics() {
        // When not connected, a reconnect is scheduled instead of a subscription.
        if (!connected) {
            AppLogger.logInfo(
                TAG,
                NotConnectedLog(this)
            )
            scheduleReconnect()
            return
        }
        val topics = ArrayList<String>()
        // The user topic is always part of the list, whatever the restaurant mode.
        topics.add("logan/" + session.userId)
        if (session.isMultiRestaurant()) {
            // In multi-restaurant mode the items load asynchronously, and the topic list is handed
            // to SubscribeTopicsAction together with the service.
            disposables.add(
                orderRepository
                    .loadAllItems()
                    .subscribe(SubscribeTopicsAction(this, topics))
            )
        } else {
            // Builds the same "/restaurant/<id>" topic that messageArrived compares against.
            topics.add(String.format("%s%s", "/restaurant/", session.restaurantId))
            subscribe(topics)
        }
    }

    override fun onForeground() {
        // Retries only after a refused foreground start on S or later. Otherwise nothing is done.
        if (foregroundPending) {
            AppLogger.logDebug(TAG, ForegroundRetryLog)
            startForegroundNotification()
        }
    }

    /**
     * The foreground notification is started before injection and before the handler exists, and
     * it uses neither. The handler thread and disposables are set up last. Android calls
     * onStartCommand only after onCreate, so connect finds them ready.
     */
    override fun onCreate() {
        super.onCreate()
        ActivityTracker.addListener(this)
        LocaleUtils.updateLocale(
            resources,
            FoodyApp.app().language()
        )
        startForegroundNotification()
        FoodyApp.app().appComponent().inject(this)
        backgroundThread =
            HandlerThread("mBackgroundHandlerThread", Process.THREAD_PRIORITY_BACKGROUND)
        backgroundThread!!.start()
        handler = Handler(backgroundThread!!.looper)
        disposables = CompositeDisposable()
    }

    override fun onDestroy() {
        // Pending retries are cancelled before the looper quits, and release then disconnects and
        // closes the client.
        handler?.removeCallbacksAndMessages(null)
        backgroundThread!!.quit()
        eventSource.disposable?.dispose()
        disposables.clear()
        release()
        ActivityTracker.listeners.remove(this)
        super.onDestroy()
    }

    /**
     * The stop action ends the service. Any other start re-shows the foreground notification and
     * connects. The remind service is toggled on both paths.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && "action_stop_listen" == intent.action) {
            stopForeground(true)
            stopSelf()
        } else {
            startForegroundNotification()
            connect()
        }
        SyncAndRemindService.toggleRemindService(
            this,
            session.remindMode() != 0
        )

        // Restart after the process is killed is requested only below O.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O)
            Service.START_STICKY else
                Service.START_NOT_STICKY
    }

    override fun onBackground() {
        AppLogger.logDebug(TAG, ForegroundListenerLog)
    }

    /**
     * Returns null, so the service can be started but not bound.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    companion object {
        private const val TAG = "PushService "

        /**
         * The substring allowlist applied in messageArrived. A new action needs a word here as
         * well as a branch or handler that takes it, or it is dropped.
         */
        @JvmField
        val ACTION_KEYWORDS = arrayOf<String>(
            "action=order", "action=confirm_res_status",
            "action=now_notify", "action=shipper_arrives",
            "action=shipper_nearby", "create_pending", "approve_pending",
            "reject_pending", "action=suggest",
            "notify_scheduled_order", "action=confirm_dish_status", "confirm_review_status"
        )

        /**
         * A one-shot guard for startIfAllowed. In the code shown it goes back to true only when a
         * start is refused on S or later.
         */
        @JvmField
        val startAllowed = AtomicBoolean(true)

        /**
         * compareAndSet lets only one caller through, even when calls run at the same time. For
         * example, a first call flips true to false and starts the service, and a second call sees
         * false and does nothing. Below S a failure is not caught, and the flag stays false.
         */
        @JvmStatic
        fun startIfAllowed(context: Context) {
            if (startAllowed.compareAndSet(true, false)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    try {
                        startPushService(context)
                    } catch (e: ForegroundServiceStartNotAllowedException) {
                        startAllowed.set(true)
                        AppLogger.logError(TAG, ForegroundStartFailedLog(e))
                    }
                    return
                }
                startPushService(context)
            }
        }

        /**
         * From O the service is started as a foreground service, which requires startForeground
         * soon afterwards. onCreate does this through startForegroundNotification.
         */
        @JvmStatic
        fun startPushService(context: Context) {
            val intent = Intent(context, PushService::class.java)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ContextCompat.startForegroundService(context, intent)
            } else {
                context.startService(intent)
            }
        }
    }
}
