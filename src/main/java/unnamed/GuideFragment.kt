/*
 * Builds a merchant account and settings screen on top of a base fragment with a presenter. The
 * fragment shows store, user, role, notification and preparation-time details, and starts screens
 * for each setting. In onViewCreated it wires every clickable row to this fragment's onClick,
 * subscribes to an event, and starts several presenter tasks; their observers report back through
 * the view methods overridden here. Values edited on other screens come back through two request
 * codes in onActivityResult or through registered launchers. The confirm-time value is stored in a
 * view tag, so that row only responds after setStatusCode has run once.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.model.UserRoleType
import com.dornelia.foody.nowmerchant.ui.web.WebBrowserActivity
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingActivity
import com.dornelia.foody.nowmerchant.ui.home.account.setting.SettingPresenter
import com.dornelia.foody.nowmerchant.ui.home.account.switchstore.SwitchStoreActivity
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationActivity
import com.dornelia.foody.nowmerchant.ui.support.SupportCenterActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@Suppress("DEPRECATION")
class GuideFragment : BaseViewFragment<FragmentSettingBinding, SettingPresenter>(),
    GuideContract.View, View.OnClickListener, View.OnLongClickListener {

    /**
     * Writes the preparation time in minutes into its row. A positive value such as 15 is
     * formatted with fd_mins, and zero or any negative value shows fd_none. This includes the -1
     * that onActivityResult uses when the result has no value.
     */
    override fun setVisibility(visibility: Int) {
        binding.containerPreparationTime.tvPreparationTime.text = if (visibility > 0)
            getString(R.string.fd_mins, visibility)
        else
            getString(R.string.fd_none)
    }

    private var languageDialog: AlertDialog? = null

    /**
     * Set once the "guide me" overlay has been built, so it is built at most once per fragment.
     */
    var isLanguageDialogShown = false
    /**
     * Launchers are created in field initializers because AndroidX requires
     * registerForActivityResult to run before the fragment is created. Registering later, for
     * example in onViewCreated, throws.
     */
    private val switchStoreLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashResultCallback(this)
        )

    init {
        // Registered only for its callback; the launcher itself is not kept
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SplashResultHandler(this)
        )
    }

    private val notificationLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SettingResultListener(this)
        )

    /**
     * Dependencies are injected into the presenter from the user component right after it is
     * built, before the fragment uses it.
     */
    override fun createPresenter() = SettingPresenter(this).apply {
        FoodyApp.AppAccessor.getInstance().userComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentSettingBinding {
        return FragmentSettingBinding.inflate(inflater, parent, false)
    }

    companion object {
        /**
         * Both codes are passed to SettingActivity.startFromFragment and matched again in
         * onActivityResult. Changing one means changing both sides.
         */
        private const val REQUEST_CODE_SET_PREPARATION_TIME = 33
        private const val REQUEST_CODE_SET_CONFIRM_TIME = 34
        const val noRequestCode = 0
    }

    /**
     * Applies a white status bar with dark icons on API 23 and above. Older versions cannot draw
     * dark status-bar icons, so a separate background colour is used there.
     */
    override fun onResume() {
        super.onResume()
        val activity = requireActivity()
        if (Build.VERSION.SDK_INT >= 23) {
            val decorView: View = activity.window.decorView
            activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.white)
            decorView.systemUiVisibility =
                decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            activity.window.statusBarColor =
                ContextCompat.getColor(activity, R.color.color_low_os_status_background)
        }
        // Posting defers the runnable until the view's queued work on the main thread has run. It
        // is posted again on every resume.
        requireView().post(ShowGuideMeRunnable(this))
    }

    /**
     * Holds the elapsedRealtime of the last click that was accepted. Starting at 0 lets the first
     * click through.
     */
    private var lastClickTime = 0L

    /**
     * Debounces clicks by 500 ms. With the last accepted click at 1000 and now at 1300, the gap of
     * 300 is rejected and lastClickTime is left unchanged. At 1600 the click passes and
     * lastClickTime becomes 1600.
     */
    private fun isAllowedClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < 500L) return false
        lastClickTime = now
        return true
    }

    private fun subscribeEvent() {
        subscribeEvent(
            12,
            SettingResultConsumer(this)
        )
    }

    /**
     * Shows the unread count formatted by UIUtils and hides the badge when the count is zero or
     * negative.
     */
    override fun showEmptyState(unreadCount: Int) {
        binding.tvNotifyCount.text = UIUtils.formatCount(unreadCount)
        binding.tvNotifyCount.visibility = if (unreadCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * Loads the given string as an image URL into the user avatar, cropped to a circle. Null or
     * empty input leaves the current avatar alone.
     */
    override fun showErrorMessage(errorMsg: String?) {
        if (errorMsg.isNullOrEmpty()) return
        Glide.with(this).load(errorMsg).centerCrop()
            .placeholder(R.drawable.ic_default_user_avatar).circleCrop().into(binding.ivUserAvatar)
    }

    /**
     * Filled from the app's language code in onViewCreated. Reading it before then throws, because
     * it is lateinit.
     */
    lateinit var merchantId: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order-confirm row and the settings request below both depend on hasNotificationFlag,
        // so the row stays hidden when its data is never loaded.
        binding.containerOrderConfirm.visibility =
            if (presenter.hasNotificationFlag()) View.VISIBLE else View.GONE
        merchantId = FoodyApp.AppAccessor.getInstance().languageCode

        binding.tvVersion.text = String.format(
            "%s\n%s",
            getString(R.string.fd_app_name),
            getString(R.string.fd_version, "3.30.1")
        )
        binding.tvDebug.visibility = View.GONE
        binding.tvStoreName.text = presenter.dataCache.restaurantName
        val user = presenter.dataCache.user
        // Full name if both parts are present, otherwise the first non-empty fallback
        binding.tvUserName.text =
            if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
                user.firstName + " " + user.lastName
            } else if (!user.name.isNullOrEmpty()) {
                user.name
            } else if (!user.username.isNullOrEmpty()) {
                user.username
            } else {
                ""
            }
        binding.tvChangeStore.setOnClickListener(this)
        binding.containerOrderConfirm.setOnClickListener(this)
        binding.containerChangeLanguage.setOnClickListener(this)
        binding.btnLogout.setOnClickListener(this)
        binding.tvHelpCenter.setOnClickListener(this)
        binding.containerPrivacyPolicy.setOnClickListener(this)
        binding.viewSettingSound.setOnClickListener(this)
        binding.tvShopProfile.setOnClickListener(this)
        binding.containerPreparationTime.viewSetPreparationTime.setOnClickListener(this)
        binding.tvVersion.setOnLongClickListener(this)
        binding.tvDebug.setOnClickListener(this)
        binding.viewSettingChangePwd.setOnClickListener(this)
        binding.viewSettingPrinter.setOnClickListener(this)
        binding.notifyGroup.setOnClickListener(this)
        subscribeEvent()

        // Each task is preceded by showLoading and given its own observer. The tasks are all
        // started here and are not chained, so they may complete in any order.
        presenter.view.showLoading()
        presenter.execute(presenter.getPreparationTimeTask, SettingPresenterCallback2(presenter))

        presenter.loadUnreadNotiCount()

        if (presenter.hasNotificationFlag()) {
            // The request parameter is set on the shared task object right before it runs. The
            // task therefore always uses the current restaurant id.
            presenter.getSettingTask.param = RestaurantIdRequest(presenter.dataCache.restaurantId)
            presenter.execute(presenter.getSettingTask, SettingObserver(presenter))
        }

        presenter.view.showLoading()
        presenter.getRestaurantInfoTask.setRestaurantId(presenter.dataCache.restaurantId)
        presenter.execute(presenter.getRestaurantInfoTask, SettingResponseObserver(presenter))

        presenter.view.showLoading()
        presenter.getUserRoleTask.param = GetUserRoleParam(presenter.dataCache.restaurantId)
        presenter.execute(presenter.getUserRoleTask, UserRoleObserver(presenter))

        presenter.view.showLoading()
        presenter.getUserProfileTask.param =
            GetUserProfileParam(listOf(presenter.dataCache.restaurantId))
        presenter.execute(presenter.getUserProfileTask, SettingCallback(presenter))
    }

    /**
     * Keeps the byte in the view's tag so the order-confirm click can pass it on. A code of 0
     * shows fd_auto_confirmed, and any other value, including -1, shows fd_manual.
     */
    override fun setStatusCode(code: Byte) {
        binding.tvAutoConfirmedOrder.tag = code
        binding.tvAutoConfirmedOrder.text =
            if (code == 0.toByte()) getString(R.string.fd_auto_confirmed) else getString(R.string.fd_manual)
    }

    /**
     * Re-runs only the restaurant-info task. The other tasks from onViewCreated are not repeated.
     */
    override fun onRetry() {
        presenter.execute(presenter.getRestaurantInfoTask, SettingResponseObserver(presenter))
    }

    override fun navigateToLogin() {
        LoginNavigator.startLogin(requireActivity(), true)
    }

    /**
     * Compares the integer role against UserRoleType ordinals. Any value that is not one of the
     * three listed gives an empty label.
     */
    override fun setLoadingState(role: Int) {
        binding.tvUserRole.text = when (role) {
            UserRoleType.MANAGER.ordinal ->
                getString(R.string.fd_manager)

            UserRoleType.EMPLOYEE.ordinal ->
                getString(R.string.fd_employee)

            UserRoleType.REPORTER.ordinal ->
                getString(R.string.fd_reporter)

            else ->
                ""
        }
    }

    /**
     * Routes clicks by view id. Only the language and logout rows are debounced through
     * isAllowedClick, so the other rows can open their screens twice on a fast double tap.
     */
    override fun onClick(view: View?) {
        val id = view?.id
        when (id) {
            binding.tvHelpCenter.id -> {
                SupportCenterActivity.start(requireActivity(), entry = "600002")
            }

            binding.containerChangeLanguage.id -> {
                if (!isAllowedClick()) return
                // The dialog is built once and cached, so later taps reopen the same instance. The
                // preselected index is 1 when the app reports English and 0 otherwise, which
                // relies on the order of the list from LanguageProvider.
                if (languageDialog == null) {
                    val languages = LanguageProvider.getLanguages(requireContext())
                    languageDialog = AlertDialog.Builder(requireActivity()).apply {
                        setTitle(R.string.fd_change_language)
                        setSingleChoiceItems(
                            languages.map { it.languageName }.toTypedArray(),
                            if (FoodyApp.AppAccessor.getInstance().isEnglish) 1 else 0,
                            LanguageOptionClickListener(languages, this@GuideFragment)
                        )
                    }.show()
                } else {
                    languageDialog!!.show()
                }
            }

            binding.btnLogout.id -> {
                if (!isAllowedClick()) return
                ConfirmDialog.AlertDialogBuilder(activity).apply {
                    setTitle(R.string.fd_log_out)
                    setMessage(R.string.fd_msg_logout_confirmation)
                    setPositiveButton(R.string.fd_yes)
                    positiveListener = LogoutConfirmListener(this@GuideFragment)
                    setNegativeButton(R.string.fd_no)
                    negativeListener = DismissDialogClickListener
                }.build().show()
            }

            binding.containerPrivacyPolicy.id -> {
                WebBrowserActivity.start(
                    requireActivity(),
                    "https://resource.merchant-app.example/web/merchant-private-policy.html",
                    getString(R.string.fd_privacy_policy)
                )
            }

            binding.viewSettingSound.id -> {
                // The integer passed to startFromActivity selects which settings page
                // SettingActivity opens.
                SettingActivity.startFromActivity(requireActivity(), 6)
            }

            binding.tvShopProfile.id -> {
                SettingActivity.startFromActivity(requireActivity(), 2)
                presenter.trackEvent("shop_setting_in_setting")
            }

            binding.notifyGroup.id -> {
                presenter.trackEvent("notification_tab_click")
                notificationLauncher.launch(
                    Intent(requireActivity(), NotificationActivity::class.java)
                        .apply {
                            // The result of this screen is handled by SettingResultListener, which
                            // was registered with notificationLauncher.
                            putExtra("notification_page_type", 0)
                        })
            }

            binding.viewSettingChangePwd.id -> {
                SettingActivity.startFromActivity(
                    requireActivity(),
                    7
                )
            }

            binding.tvChangeStore.id -> {
                switchStoreLauncher.launch(Intent(requireActivity(), SwitchStoreActivity::class.java).apply {
                    putExtra("jump2home", false)
                })
            }

            binding.viewSettingPrinter.id -> {
                SettingActivity.startFromActivity(requireActivity(), 3)
            }

            binding.containerOrderConfirm.id -> {
                // The tag is a Byte only after setStatusCode has run. Until then the click does
                // nothing. Once set, the current value is forwarded as confirm_timeout.
                val status = binding.tvAutoConfirmedOrder.tag
                if (status is Byte) {
                    SettingActivity.startFromFragment(
                        this@GuideFragment,
                        5,
                        REQUEST_CODE_SET_CONFIRM_TIME,
                        Bundle().apply { putByte("confirm_timeout", status) }
                    )
                }
            }

            binding.containerPreparationTime.viewSetPreparationTime.id -> {
                presenter.trackEvent("prep_time_setting_click")
                SettingActivity.startFromFragment(
                    this@GuideFragment,
                    4,
                    REQUEST_CODE_SET_PREPARATION_TIME,
                    null
                )
            }
        }
    }

    /**
     * Long-pressing the version text asks for log collection. It returns true to consume that long
     * press, and false for any other view.
     */
    override fun onLongClick(v: View?): Boolean {
        return if (v?.id == R.id.tv_version) {
            // A configured day count that is zero or negative falls back to 2.
            val maxDays = AppDataHolder.cache.getConfig()
                .reportLogMaxDays.takeUnless { it <= 0 } ?: 2
            // Range from maxDays before tomorrow up to tomorrow
            val dateRanges: Array<String> = try {
                // The current time is formatted to a day and parsed back, so the calendar starts
                // from that day with no time of day. With maxDays 2, the end is tomorrow and the
                // begin is tomorrow minus 2, which is yesterday.
                val today = DateTimeUtils.format(System.currentTimeMillis(), "yyyy-MM-dd")
                val calendar = Calendar.getInstance()
                val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(today)
                if (date == null) {
                    AppLogger.logError("getReportLogDateArray") { "parsed date is null" }
                    arrayOf()
                } else {
                    calendar.time = date
                    calendar.add(Calendar.DATE, 1)
                    val endDate = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
                    calendar.add(Calendar.DATE, -maxDays)
                    val beginDate = DateTimeUtils.format(calendar.timeInMillis, "yyyy-MM-dd")
                    arrayOf(beginDate, endDate)
                }
            } catch (e: IllegalArgumentException) {
                AppLogger.logError("getReportLogDateArray") { "illegal argument: ${e.message}" }
                arrayOf()
            } catch (e: Throwable) {
                AppLogger.logError("getReportLogDateArray") { e.toString() }
                arrayOf()
            }
            AppLogger.logWarn("sendLog") {
                "date range: ${dateRanges.contentToString()}"
            }
            // A non-empty array always has exactly two entries, so indexing 0 and 1 is within
            // bounds.
            if (dateRanges.isNotEmpty()) {
                val dateRange = DateRange3().apply {
                    this.beginDate = dateRanges[0]
                    this.endDate = dateRanges[1]
                }
                val intent = Intent("log_collect_action")
                intent.putExtra("log_collect_key", dateRange)
                // The broadcast carries the permission from SafeModeAppKiller, so only receivers
                // that hold that permission get it.
                AppContextHolder.context
                    .sendBroadcast(intent, SafeModeAppKiller.permission)
            }
            true
        } else
            false
    }

    /**
     * Fills the store address and loads the cover photo into the store avatar, cropped to a circle
     * with a placeholder.
     */
    override fun showData(shop: Restaurant) {
        binding.tvStoreAddress.text = shop.getAddress()

        Glide.with(this).load(shop.getCoverPhotoUrl()).centerCrop()
            .placeholder(R.drawable.ic_default_store_avatar).circleCrop()
            .into(binding.ivStoreAvatar)
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Only RESULT_OK with a non-null Intent is handled. Both codes read extra "a", defaulting to
     * -1, which the setters display as fd_none and fd_manual.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_SET_PREPARATION_TIME -> {
                    setVisibility(data.getIntExtra("a", -1))
                }

                REQUEST_CODE_SET_CONFIRM_TIME -> {
                    val timeout: Byte = data.getByteExtra("a", -1)
                    setStatusCode(timeout)
                }
            }
        }
    }
}
