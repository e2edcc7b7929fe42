/*
 * Runs the merchant's two-tab home screen (home and "me") on a view pager, sends push-notification
 * intents to order pages, dialogs or order-detail screens, and starts the session's background
 * work through HomePresenter. onCreate returns early in safe mode and sends users with no cached
 * user to the splash screen. Otherwise it builds the pager adapter and tabs, then handles any push
 * extras on the launch intent. It then starts device registration, topic subscription, permission
 * and restaurant-info requests, and asks for location and notification permissions. onNewIntent
 * replaces the activity intent before calling handlePushIntent, so later pushes reuse the same
 * routing. mAdapter is assigned only in onCreate after those checks, so showPage and
 * showOrderPageAt depend on onCreate having got that far.
 */
package com.dornelia.foody.nowmerchant.ui.newhome

import io.reactivex.disposables.CompositeDisposable
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BaseActivity
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.pushnotification.PushService
import com.dornelia.foody.nowmerchant.ui.home.HomePresenter
import com.dornelia.foody.nowmerchant.ui.migration.MigrationConfirmActivity
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationActivity
import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity
import com.dornelia.foody.nowmerchant.ui.splash.SplashActivity
import com.dornelia.foody.nowmerchant.utils.PageType
import java.io.Serializable
import unnamed.ActivityNewHomeBinding
import unnamed.ActivityTracker
import unnamed.AppLogger
import unnamed.AppState
import unnamed.CheckNotificationPermissionLogger
import unnamed.ConfirmDialog
import unnamed.ConfirmStatusDialogs
import unnamed.EventBus2
import unnamed.HomeRefreshObserver
import unnamed.HomeRequestCallback
import unnamed.HomeFragment
import unnamed.ItemSelectionCallback
import unnamed.MediaManager
import unnamed.OrderCodeParcelable
import unnamed.OrderListFragment
import unnamed.OrderSummary5
import unnamed.OrderTimeInfo3
import unnamed.PermissionDeniedMessage
import unnamed.PhotoPermissions
import unnamed.RestaurantInfoCallback2
import unnamed.RestaurantNamesConsumer
import unnamed.SafeModeImpl
import unnamed.ScreenPagerAdapter
import unnamed.ShopCallbacks
import unnamed.TabItemViewBinding
import unnamed.TabSelectionListener
import unnamed.BusyDialogConsumer

class NewHomeActivity : BaseActivity<BasePresenter<*>>(), ShopCallbacks,
    ItemSelectionCallback,
    ActivityTracker.ForegroundListener {

    companion object {
        const val DEFAULT_PAGE = 0
    }

    /**
     * Dismissed in onDestroy so a shown dialog does not outlive the activity.
     */
    var dialog: ConfirmDialog? = null
    /**
     * Lateinit, set only in onCreate after the safe-mode and user checks pass; reading it before
     * then throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ScreenPagerAdapter
    /**
     * Inflated on first access, which is the setContentView call in onCreate; NONE means no
     * synchronization, so it must only be touched on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityNewHomeBinding.inflate(layoutInflater) }

    /**
     * NOTIFICATION selects the "me" tab (index 1) and opens NotificationActivity; every other page
     * type selects the home tab and forwards to HomeFragment.
     */
    fun showPage(pageType: PageType, page: Int, isDelay: Boolean) {
        if ((pageType)
            == PageType.NOTIFICATION
        ) {
            binding.tabLayout.getTabAt(1)
                ?.select()

            // Reads the activity's current intent, because the local val below has not yet
            // shadowed it; for example "menu_approval" gives 3, and a missing or unknown action
            // gives 0.
            val actionType: Byte = when (intent?.getStringExtra("push_notification_action")) {
                "announcement" -> 1

                "promotion_approval" -> 2

                "menu_approval" -> 3
                else -> 0
            }

            // From here on, intent refers to this new Intent, not the activity's intent.
            val intent = Intent(this, NotificationActivity::class.java)
            // The cast makes Kotlin pick the putExtra(String, Serializable) overload, so the byte
            // is stored as a boxed Serializable value.
            intent.putExtra("nla", actionType as Serializable)
            intent.putExtra("notification_page_type", 0)
            startActivity(intent)
        } else {
            binding.tabLayout.getTabAt(0)
                ?.select()

            // mAdapter is only assigned in onCreate after the user check. If the pager has no
            // current fragment or it is not a HomeFragment, nothing happens beyond the tab
            // switch.
            val currentFragment =
                mAdapter.currentFragment ?: return
            (currentFragment as? HomeFragment)?.showPage(
                pageType,
                page,
                isDelay,
            )
        }
    }

    /**
     * Update UI for home tab.
     */
    fun updateHomeTab(selected: Boolean) {
        // Picks the drawable and color resource ids as a pair, coloured when selected and grey
        // otherwise.
        val (icon, tint) = if (selected) R.drawable.ic_home to R.color.colorPrimary
        else R.drawable.ic_home_grey to R.color.black_65

        // Null when the tab or its custom view is missing, and the safe calls then make the update
        // a no-op.
        val tabItemViewBinding =
            binding.tabLayout.getTabAt(0)?.customView?.let { TabItemViewBinding.bind(it) }
        tabItemViewBinding?.icon?.setImageResource(icon)
        tabItemViewBinding?.label?.setTextColor(ContextCompat.getColor(this, tint))
    }

    /**
     * Update UI for me tab.
     */
    fun updateMeTab(selected: Boolean) {
        val (icon, tint) = if (selected) R.drawable.ic_me to R.color.colorPrimary
        else R.drawable.ic_me_grey to R.color.black_65

        val tabItemViewBinding =
            binding.tabLayout.getTabAt(1)?.customView?.let { TabItemViewBinding.bind(it) }
        tabItemViewBinding?.icon?.setImageResource(icon)
        tabItemViewBinding?.label?.setTextColor(ContextCompat.getColor(this, tint))
    }

    /**
     * Switches to the "me" tab.
     */
    override fun onRetry() {
        binding.tabLayout.getTabAt(1)
            ?.select()
    }

    /**
     * Refreshes order lists after an item event by walking every top-level fragment and looking
     * inside each HomeFragment.
     */
    override fun onItemSelected(data: OrderCodeParcelable) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment is HomeFragment) {
                // A HomeFragment with no OrderListFragment tagged with the ORDER name is skipped
                // by continue.
                val currentTabFragment = fragment.childFragmentManager
                    .findFragmentByTag(PageType.ORDER.name) as? OrderListFragment
                    ?: continue

                // If the list is showing tab 2, only that tab is reloaded; otherwise the
                // unacknowledged tasks are refreshed.
                if (currentTabFragment.selectedTab == 2) {
                    currentTabFragment.refreshTab(2)
                } else {
                    currentTabFragment.refreshUnAcknowledgedTask()
                }
            }
        }
    }

    override fun onMessage(message: String?) {
        // Only these three keys open MigrationConfirmActivity; any other message, including null,
        // is ignored.
        when (message) {
            "confirm_migration", "notice_manager", "bind_phone" -> {
                val intent = Intent(this, MigrationConfirmActivity::class.java)
                startActivity(intent)
            }
        }
    }

    override fun onForeground() {
        // Same call as at the end of onCreate, so the push service is restarted whenever the app
        // returns to the foreground.
        PushService.startIfAllowed(this)
    }

    /**
     * The presenter is injected from the user component before it is returned; onCreate and the
     * other lifecycle methods cast presenter to HomePresenter and rely on that.
     */
    override fun createPresenter(): BasePresenter<*> =
        HomePresenter(
            this,
        ).also {
            FoodyApp.AppAccessor.getInstance().userComponent.inject(it)
        }

    override fun isEnabled(): Boolean {
        // True only while the pager shows its first page.
        return binding.viewpager.currentItem == 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning right after super leaves the activity with no content view and mAdapter
        // unassigned.
        if (SafeModeImpl.isSafeModeTriggered) {
            return
        }
        // Without a stored user, go back to the splash screen.
        val user = (presenter as HomePresenter).dataCache.user
        // Finishes with a zero transition so the hand-off to the splash screen is not animated.
        if (user == null) {
            startActivity(Intent(this, SplashActivity::class.java))
            overridePendingTransition(0, 0)
            finish()
            return
        }
        // Registered only past the early returns; onDestroy removes it, which does nothing when
        // registration never happened.
        ActivityTracker.addListener(this)
        setContentView(binding.root)
        // The adapter receives the launch intent.
        mAdapter = ScreenPagerAdapter(
            supportFragmentManager,
            intent,
        )

        binding.viewpager.adapter = mAdapter

        // The home tab is added as the selected tab, then coloured as selected.
        binding.tabLayout.newTab()
            .apply {
                customView = TabItemViewBinding.bind(
                    layoutInflater.inflate(
                        R.layout.tab_item_view,
                        null,
                        false,
                    ),
                )
                    .apply {
                        label.text = getString(R.string.tab_home)
                    }
                    .root
            }
            .let {
                binding.tabLayout.addTab(it, true)
            }
        updateHomeTab(true)

        // The "me" tab is added unselected and greyed.
        binding.tabLayout.newTab()
            .apply {
                customView = TabItemViewBinding.bind(
                    layoutInflater.inflate(
                        R.layout.tab_item_view,
                        null,
                        false,
                    ),
                )
                    .apply {
                        label.text = getString(R.string.tab_me)
                    }
                    .root
            }
            .let {
                binding.tabLayout.addTab(it, false)
            }
        updateMeTab(false)

        // Attached after both tabs exist, so the initial selection done by addTab(..., true) is
        // not delivered to this listener.
        binding.tabLayout.addOnTabSelectedListener(
            TabSelectionListener(
                this,
            ),
        )

        if (intent != null) {
            // Push extras on the launch intent are routed the same way as in onNewIntent.
            if (intent.hasExtra("PUSH_NOTIFICATION_TYPE")) {
                handlePushIntent()
            }
        }

        val presenterNewHome = this.presenter as HomePresenter
        presenterNewHome.let {
            // Both flags default to true, so if the key was never written the work runs.
            if (it.dataCache.preferences.getBoolean("need_register_fcm", true)) {
                // The user id is set on the register task before it is subscribed.
                it.registerDeviceTask.get().userId = it.dataCache.userId
                it.subscribeTask(it.registerDeviceTask.get(), HomeRequestCallback(it))
            }

            if (it.dataCache.preferences.getBoolean("need_subscribe_topic", true)) {
                // Without cached restaurant names, only the restaurant topic is subscribed.
                // Otherwise all items are loaded from the database and passed to
                // RestaurantNamesConsumer, and the presenter tracks the disposable.
                if (!it.dataCache.hasRestaurantNames()) it.subscribeTopics(listOf(it.dataCache.getRestaurantTopic()))
                else
                    it.addDisposable(
                        it.dataBaseManager.loadAllItems()
                            .subscribe(
                                RestaurantNamesConsumer(
                                    it,
                                ),
                            ),
                    )
            }

            // Reset at every start; onResume reads this flag.
            it.dataCache.preferences.edit().putBoolean("permission_changed", false)
                .apply()
            val rid = it.dataCache.restaurantId
            // The permission request is skipped unless the restaurant id is positive.
            if (rid > 0) {
                it.getUserPermissionTask.restaurantId = rid
                it.subscribeTask(it.getUserPermissionTask, HomeRefreshObserver(it))
            }

            // TextUtils.isEmpty is also true for null, so a missing or empty "_a" preference
            // triggers the restaurant-info request.
            val aToken = it.dataCache.preferences.getString("_a", "")
            if (TextUtils.isEmpty(aToken)) {
                it.restaurantInfoTask.setRestaurantId(it.dataCache.restaurantId)
                it.subscribeTask(it.restaurantInfoTask, RestaurantInfoCallback2(it))
            }

            it.dataBaseManager.setFlag(it.dataCache.restaurantId, false)
            it.autoPrintManager.start()

            // The same extra is checked again in onNewIntent for intents that arrive later.
            if (intent.getBooleanExtra("check_migration_status", false)) {
                it.checkMigrationStatus()
            }
        }

        // Checked only when savedInstanceState is null, so recreating the activity after a
        // configuration change does not prompt again; fine and coarse location are both requested
        // under request code 102.
        if (savedInstanceState == null &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                ),
                102,
            )
        }

        PushService.startIfAllowed(this)

        val busyDialogConsumer = BusyDialogConsumer(this)
        // disposables may still be null at this point, so it is created on demand before the
        // event-bus subscription is added.
        if (disposables == null) {
            disposables = CompositeDisposable()
        }
        disposables!!.add(
            EventBus2.eventsOfType(16)
                .subscribe(busyDialogConsumer),
        )

        PhotoPermissions.also {
            AppLogger.logWarn("PermissionAdapt", CheckNotificationPermissionLogger)
            // Below Android 13 there is no runtime notification permission, so only the app-level
            // notification setting is checked; from API 33 on, POST_NOTIFICATIONS must be granted.
            // Both branches ask through PhotoPermissions.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (!NotificationManagerCompat.from(this)
                        .areNotificationsEnabled()
                ) {
                    it.requestPermission(this)
                }
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.POST_NOTIFICATIONS,
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    AppLogger.logWarn("PermissionAdapt", PermissionDeniedMessage)
                    it.requestPermission(this)
                }
            }
        }
    }

    override fun onDestroy() {
        dialog?.dismiss()
        ActivityTracker.listeners.remove(this)
        // Stops playback and clears the MediaManager singleton; any exception is swallowed so
        // super.onDestroy still runs.
        try {
            MediaManager.instance?.let {
                it.stopPlayback()
                MediaManager.instance = null
            }
        } catch (e: Exception) {
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (SafeModeImpl.isSafeModeTriggered) {
            return
        }
        // A reload_processing_tab intent jumps to order tab 2 and leaves the stored intent
        // unchanged.
        if ("reload_processing_tab" == intent?.action) {
            showOrderPageAt(2)
        } else {
            // Must be assigned before handlePushIntent, which reads the activity's intent rather
            // than this parameter.
            this.intent = intent
            handlePushIntent()
        }

        if (intent?.getBooleanExtra(
                "check_migration_status",
                false,
            ) == true
        ) {
            (this.presenter as HomePresenter).checkMigrationStatus()
        }
    }

    override fun onResume() {
        super.onResume()
        if (SafeModeImpl.isSafeModeTriggered) {
            return
        }
        (presenter as HomePresenter).dataCache.preferences.getBoolean(
            "permission_changed",
            false,
        )
            .let {
                // When permission_changed is true, lifecycleListener.onEmpty is notified.
                if (it) lifecycleListener?.onEmpty()
            }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (SafeModeImpl.isSafeModeTriggered) {
            return
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs before the safe-mode check, so playback stops on every start, in safe mode too.
        MediaManager.instance?.stopPlayback()
        if (SafeModeImpl.isSafeModeTriggered) {
            return
        }
    }

    override fun detachDelegate() {
        // Returns to order page 0, the same as push type 16.
        showPage(PageType.ORDER, 0, true)
    }

    fun handlePushIntent() {
        // The type defaults to 1, which has no branch, so an intent without PUSH_NOTIFICATION_TYPE
        // does nothing. For example, type 4 calls showOrderPageAt(4).
        intent?.let { pushIntent ->
            val changeTab = pushIntent.getIntExtra(
                "PUSH_NOTIFICATION_TYPE",
                1,
            )
            when (changeTab) {
                2, 4, 8 -> {
                    showOrderPageAt(changeTab)
                }

                5 -> {
                    MediaManager.instance?.stopPlayback()
                }

                9 -> {
                    val timeMillis = pushIntent.getLongExtra(
                        "extra_target_time",
                        0L,
                    )
                    // The target time is on the elapsedRealtime clock; a missing extra reads 0 and
                    // fails this check, and a profile status of 2 also blocks the dialog.
                    if (timeMillis > SystemClock.elapsedRealtime() &&
                        AppState.profile.status.toInt() != 2
                    ) {
                        ConfirmStatusDialogs.showConfirmStatusDialog(
                            supportFragmentManager,
                            timeMillis,
                        )
                    }
                }

                11 -> {
                    showPage(PageType.ORDER, 1, true)
                }

                12 -> {
                    showPage(PageType.NOTIFICATION, 1, false)
                }

                13 -> {
                    // Types 13, 14 and 15 need a Parcelable extra "a" of a specific type; if it is
                    // missing, !! throws NullPointerException, and if it has another type, the
                    // cast throws ClassCastException.
                    val orderCode = (pushIntent.getParcelableExtra<Parcelable>("a")!! as OrderTimeInfo3)
                        .orderCode
                    val detailIntent = Intent(this@NewHomeActivity, NewOrderDetailActivity::class.java)
                    detailIntent.putExtra("_a", orderCode)
                    // SINGLE_TOP makes a detail screen already on top get onNewIntent instead of a
                    // new instance.
                    detailIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(detailIntent)
                }

                14 -> {
                    pushIntent.getParcelableExtra<Parcelable>("a")!!
                        .let { it as OrderCodeParcelable }
                        .let { onItemSelected(it) }
                }

                15 -> {
                    pushIntent.getParcelableExtra<Parcelable>("a")!!
                        .let { it as OrderSummary5 }
                        .let {
                            ConfirmStatusDialogs.showConfirmItemStatusDialog(
                                supportFragmentManager,
                                it,
                            )
                        }
                }

                16 -> {
                    showPage(PageType.ORDER, 0, true)
                }

                17 -> {
                    // Type 17 carries the order code as a plain string extra, which may be null.
                    val orderCode = pushIntent.getStringExtra("order_code")
                    val detailIntent =
                        Intent(
                            this@NewHomeActivity,
                            NewOrderDetailActivity::class.java,
                        )
                    detailIntent.putExtra("_a", orderCode)
                    detailIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    startActivity(detailIntent)
                }

                else -> Unit
            }
        }
    }

    /**
     * Selects the home tab, then passes the order tab index to HomeFragment; nothing more happens
     * if the current fragment is missing or is not a HomeFragment.
     */
    fun showOrderPageAt(tab: Int) {
        binding.tabLayout.getTabAt(0)
            ?.select()

        val currentFragment = mAdapter.currentFragment ?: return
        (currentFragment as? HomeFragment)?.showPageForNotification(tab)
    }

    override fun onClose() {
        // Forwards the close event to lifecycleListener as onRetry.
        lifecycleListener?.onRetry()
    }

    override fun onBackground() = Unit
}
