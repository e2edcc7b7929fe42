/*
 * A debug screen for testers that shows the app version, device id and user id. It lets them
 * switch language and backend environment, copy those details to the clipboard as JSON, force
 * crashes, save or upload coverage data, simulate two pushes and open a monitoring window.
 * inflateBinding looks up every view, and onViewCreated fills in the texts and routes most clicks
 * to the fragment itself. onClick then branches on the view id. The cached language dialog is the
 * only field a click changes; the environment choice is kept on the app-wide accessor instance.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.app.PendingIntent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import android.widget.ToggleButton
import androidx.appcompat.app.AlertDialog
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.core.ui.titlebar.FdActionBar
import com.dornelia.foody.nowmerchant.debugservice.IDebugService
import com.dornelia.foody.nowmerchant.ui.newhome.NewHomeActivity
import com.dalveren.android.safemode.CrashWatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.lang.reflect.Field

class DebugPageFragment : BaseViewFragment<DebugPageBinding, BasePresenter<*>>(), View.OnClickListener, FdActionBar.FdActionBarListener {

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }

    /**
     * Built on the first language click and reused afterwards, so later clicks reopen the same
     * dialog with its last selection.
     */
    private var languageDialog: AlertDialog? = null

    init {
        FoodyApp.AppAccessor.getInstance()
    }

    /**
     * Read only to show the current user id.
     */
    private val mUserSession = DataCache(FoodyApp.getInstance())

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Version name and code are fixed strings; the same name is also sent with manual coverage
        // uploads.
        binding!!.versionName.text = "3.30.1"
        binding!!.versionCode.text = "210"
        binding!!.deviceId.text = DeviceIdHolder.deviceId
        binding!!.userId.text = mUserSession.getUserId().toString()
        binding!!.configLanguage.setOnClickListener(this)
        binding!!.switchEnvironment.setOnClickListener(this)
        binding!!.copy.setOnClickListener(this)
        binding!!.hamsterDebug.setOnClickListener(this)
        binding!!.mockCrash.setOnClickListener(this)
        binding!!.mockNativeCrash.setOnClickListener(this)
        binding!!.pushScheduled.setOnClickListener(this)
        binding!!.saveJacoco.setOnClickListener(this)
        binding!!.uploadJacoco.setOnClickListener(this)
        binding!!.showFloatingWindow.setOnClickListener(this)
        // These two buttons go to their own listener classes, so onClick has no branch for them.
        binding!!.testOpenHelpCentre.setOnClickListener(OpenDialogClickListener(this))
        binding!!.testSql.setOnClickListener(SupportHotlineClickListener(this))
        binding!!.switchEnvironment.setOnClickListener(this)
        binding!!.actionBar.setActionListener(this)
        // Toggle state changes are handled by JacocoSwitchListener; the plain click also reaches
        // onClick, which has no branch for this id and ignores it.
        binding!!.showFloatingWindow.setOnCheckedChangeListener(JacocoSwitchListener(this))
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DebugPageBinding {
        val view = inflater.inflate(R.layout.fragment_debug_page, container, false)
        // Bind every view of the layout; the first one not found is reported below
        var missingId = R.id.action_bar
        // return@run leaves the block at the first null lookup while missingId still names that
        // view. When every view is found, the function returns from inside the block and never
        // reaches the throw.
        run {
            val actionBar = view.findViewById<FdActionBar>(R.id.action_bar) ?: return@run
            missingId = R.id.config_language
            val configLanguage = view.findViewById<Button>(R.id.config_language) ?: return@run
            missingId = R.id.copy
            val copy = view.findViewById<Button>(R.id.copy) ?: return@run
            missingId = R.id.debug_info
            val debugInfo = view.findViewById<TextView>(R.id.debug_info) ?: return@run
            missingId = R.id.device_id
            val deviceId = view.findViewById<TextView>(R.id.device_id) ?: return@run
            missingId = R.id.device_tip
            val deviceTip = view.findViewById<TextView>(R.id.device_tip) ?: return@run
            missingId = R.id.hamster_debug
            val hamsterDebug = view.findViewById<Button>(R.id.hamster_debug) ?: return@run
            missingId = R.id.mock_crash
            val mockCrash = view.findViewById<Button>(R.id.mock_crash) ?: return@run
            missingId = R.id.mock_native_crash
            val mockNativeCrash = view.findViewById<Button>(R.id.mock_native_crash) ?: return@run
            missingId = R.id.push_scheduled
            val pushScheduled = view.findViewById<Button>(R.id.push_scheduled) ?: return@run
            missingId = R.id.save_jacoco
            val saveJacoco = view.findViewById<Button>(R.id.save_jacoco) ?: return@run
            missingId = R.id.show_floating_window
            val showFloatingWindow = view.findViewById<ToggleButton>(R.id.show_floating_window) ?: return@run
            missingId = R.id.switch_environment
            val switchEnvironment = view.findViewById<Button>(R.id.switch_environment) ?: return@run
            missingId = R.id.test_open_help_centre
            val testOpenHelpCentre = view.findViewById<Button>(R.id.test_open_help_centre) ?: return@run
            missingId = R.id.test_sql
            val testSql = view.findViewById<Button>(R.id.test_sql) ?: return@run
            missingId = R.id.upload_jacoco
            val uploadJacoco = view.findViewById<Button>(R.id.upload_jacoco) ?: return@run
            missingId = R.id.user_id
            val userId = view.findViewById<TextView>(R.id.user_id) ?: return@run
            missingId = R.id.user_tip
            val userTip = view.findViewById<TextView>(R.id.user_tip) ?: return@run
            missingId = R.id.version_code
            val versionCode = view.findViewById<TextView>(R.id.version_code) ?: return@run
            missingId = R.id.version_code_tip
            val versionCodeTip = view.findViewById<TextView>(R.id.version_code_tip) ?: return@run
            missingId = R.id.version_name
            val versionName = view.findViewById<TextView>(R.id.version_name) ?: return@run
            missingId = R.id.version_name_tip
            val versionNameTip = view.findViewById<TextView>(R.id.version_name_tip) ?: return@run
            // The root must be a LinearLayout; any other root type fails this cast with
            // ClassCastException instead of the missing-view error.
            return DebugPageBinding(view as LinearLayout, actionBar, configLanguage, copy, debugInfo, deviceId, deviceTip,
                    hamsterDebug, mockCrash, mockNativeCrash, pushScheduled, saveJacoco, showFloatingWindow,
                    switchEnvironment, testOpenHelpCentre, testSql, uploadJacoco, userId, userTip, versionCode,
                    versionCodeTip, versionName, versionNameTip)
        }
        // getResourceName gives the package:type/entry form, so a missing device_id view yields a
        // message ending in id/device_id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onNavClick() {
        // Back-arrow taps go through the shared back-press handling.
        UIUtils.handleBackPress(this)
    }

    /**
     * Title taps do nothing on this page.
     */
    override fun onTitleClick() {
    }

    /**
     * No presenter is created; this page does all its work in its own click handlers.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }

    /**
     * Right-action taps do nothing on this page.
     */
    override fun onRightActionClick() {
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.config_language -> {
                // Skips clicks after the fragment detaches, because requireContext and
                // requireActivity below would throw.
                if (isAdded) {
                    if (languageDialog == null) {
                        val context = requireContext()
                        val languages = LanguageProvider.getLanguages(context)
                        val builder = AlertDialog.Builder(requireActivity())
                        builder.setTitle(R.string.fd_change_language)
                        // The preselected row is index 1 when the app reports English and 0
                        // otherwise, so it relies on the order getLanguages returns. Handling a
                        // chosen row is left to LanguageOptionClickListener2.
                        builder.setSingleChoiceItems(languages.map { it.languageName }.toTypedArray(), if (FoodyApp.AppAccessor.getInstance().isEnglishLanguage) 1 else 0, LanguageOptionClickListener2(languages, this))
                        languageDialog = builder.create()
                        languageDialog?.show()
                    } else {
                        languageDialog?.show()
                    }
                }
            }
            R.id.switch_environment -> {
                requireContext()
                // The build modes by index (debug, QA, staging, live): the chosen one serves the next calls.
                AlertDialog.Builder(requireActivity()).setTitle(R.string.debug_switch_environment)
                    .setSingleChoiceItems(resources.getStringArray(R.array.debug_environments), FoodyApp.AppAccessor.getInstance().buildMode) { dialog, which ->
                        FoodyApp.AppAccessor.getInstance().buildMode = which
                        dialog.dismiss()
                    }.show()
            }
            R.id.copy -> {
                // Each field falls back to "_" if its text is null, and the JSON is copied as
                // plain text labelled debugInfo. If the fragment has no context or the service is
                // not a ClipboardManager, nothing is copied.
                val json = JSONObject()
                json.put("versionName", binding!!.versionName.getText() ?: "_")
                json.put("versionCode", binding!!.versionCode.getText() ?: "_")
                json.put("deviceId", binding!!.deviceId.getText() ?: "_")
                json.put("userId", binding!!.userId.getText() ?: "_")
                (context?.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(ClipData.newPlainText("debugInfo", json.toString()))
            }
            R.id.mock_crash -> {
                // Throws from the click handler on the main thread, producing an uncaught Java
                // crash.
                throw IllegalArgumentException()
            }
            R.id.mock_native_crash -> {
                CrashWatcher.mockCrash()
            }
            R.id.save_jacoco -> {
                // The ?. call makes this a no-op when no IDebugService is registered.
                ServiceLocator.getService(IDebugService::class.java)?.generateCoverageReport()
            }
            R.id.push_scheduled -> {
                // Captures the application context and runs in GlobalScope, so the simulated
                // pushes still fire two seconds later even if this page has been closed.
                context?.applicationContext?.let {
                    GlobalScope.launch(MainDispatchers.mainDispatcher) {
                        delay(2 * 1000)
                        val handler = Handler(Looper.getMainLooper())
                        // The count 10 fills the content string's placeholder and is also passed
                        // to the event itself.
                        val deactivateShopEvent = DeactivateShopEvent(it.getString(R.string.push_close_shop_remind_dialog_title), it.getString(R.string.push_close_shop_remind_dialog_content, 10), 10)
                        // In the foreground the event goes to in-app subscribers through
                        // EventBus2. Otherwise a system notification opens NewHomeActivity in a
                        // fresh task with push type 16.
                        if (FoodyApp.AppAccessor.getInstance().isForeground) {
                            EventBus2.post(deactivateShopEvent)
                        } else {
                            val intent = Intent(it, NewHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("PUSH_NOTIFICATION_TYPE", 16)
                            // The request code and notification id come from shared counters that
                            // advance on every call, so repeated simulations post separate
                            // notifications instead of replacing one another.
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(it, NotificationHelper.requestCodes.getAndIncrement(), intent, NotificationHelper.getPendingIntentFlags())
                            NotificationHelper.postNotification(it, pendingIntent, deactivateShopEvent.title, deactivateShopEvent.message, NotificationHelper.notificationIds.getAndIncrement())
                        }
                        // The sound plays in both the foreground and background branches.
                        MediaManager.INSTANCE!!.playNotification()

                        // The second simulated push is a rating reminder with fixed sample values.
                        // Its background path adds push type 17 and carries the order code as an
                        // intent extra.
                        val ratingEvent = RatingEvent(it.getString(R.string.push_confirm_rating_status_title), it.getString(R.string.push_confirm_rating_status_content, "12344555"), "10111-559667952")
                        if (FoodyApp.AppAccessor.getInstance().isForeground) {
                            EventBus2.post(ratingEvent)
                        } else {
                            val intent = Intent(it, NewHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                            intent.putExtra("PUSH_NOTIFICATION_TYPE", 17)
                            intent.putExtra("order_code", ratingEvent.orderCode)
                            val pendingIntent: PendingIntent = PendingIntent.getActivity(it, NotificationHelper.requestCodes.getAndIncrement(), intent, NotificationHelper.getPendingIntentFlags())
                            NotificationHelper.postNotification(it, pendingIntent, ratingEvent.title,
                                    ratingEvent.message, NotificationHelper.notificationIds.getAndIncrement())
                        }
                        MediaManager.INSTANCE!!.playNotification()
                    }
                }
            }
            R.id.hamster_debug -> {
                // Stops if the fragment has no host activity, since both the window and the toast
                // need one.
                val hostActivity = activity ?: return
                // The monitoring window is offered only when OkHttpHolder reports Hamster enabled;
                // otherwise a fixed message is shown as a toast.
                if (OkHttpHolder.isHamsterEnabled) {
                    DebugViewApiHolder.debugViewApi.showApmWindow(hostActivity, true)
                } else {
                    val toast = Toast.makeText(activity, "当前Hamster尚未初始化，请配置debug配置平台或者将AppGlobalConfig中采样率配置为1000", Toast.LENGTH_SHORT)
                    // Only API 25 (Android 7.1) gets the reflection patch; other versions show the
                    // toast unchanged.
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                        // Swap the toast's internal handler for a safe wrapper
                        try {
                            val mTN: Field?
                            mTN = Toast::class.java.getDeclaredField("mTN")
                            mTN.isAccessible = true
                            val mTNObj = mTN.get(toast)
                            // mHandler is looked up on the declared type of mTN, then replaced
                            // with a SafeToastHandler that wraps the original handler.
                            val mHandlerField = mTN.type.getDeclaredField("mHandler")
                            mHandlerField.isAccessible = true
                            val mHandlerObj = mHandlerField[mTNObj] as Handler
                            mHandlerField[mTNObj] = SafeToastHandler(mHandlerObj)
                        } catch (e: Exception) {
                            // Any reflection failure is logged, and the toast is still shown
                            // without the patch.
                            ErrorLogger.logMessage(e, "ToastCompat hook failed")
                        }
                    }
                    toast.show()
                }
            }
            R.id.upload_jacoco->{
                // Uploads with the current session key and the same fixed version name shown on
                // screen; nothing happens if no IDebugService is registered.
                ServiceLocator.getService(IDebugService::class.java)?.uploadJacocoManually(FoodyApp.AppAccessor.getInstance().sessionKey, "3.30.1")
            }
        }
    }
}
