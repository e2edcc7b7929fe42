package com.dornelia.foody.nowmerchant

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.dornelia.foody.nowmerchant.data.tracking.CrashHandler
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.util.Locale
import io.branch.referral.Branch
import unnamed.AppComponentImpl
import unnamed.AppContextHolder2
import unnamed.AppInfo
import unnamed.AppInfo3
import unnamed.AppModule
import unnamed.AppContextHolder3
import unnamed.CrashHandler2
import unnamed.CrashReporterBuilder
import unnamed.AppInjector
import unnamed.ClearCacheCallback
import unnamed.DataCache
import unnamed.DeviceIdHolder
import unnamed.HamsterContext
import unnamed.PbConverter
import unnamed.ReporterRegistry
import unnamed.hamsterInitLambda
import unnamed.LogoutDialogController
import unnamed.PageCallbacks
import unnamed.PreferenceStore
import unnamed.PrintOrderManager
import unnamed.PrinterSetupPrompter
import unnamed.SafeModeImpl
import unnamed.SafeModeNavigator
import unnamed.ActivityTracker
import unnamed.HomeNavigator
import unnamed.AppLogger
import unnamed.LoganService
import unnamed.LogReportInfoProvider
import unnamed.NetworkConfig
import unnamed.RetrofitProvider
import unnamed.SecuritySdkInitializer
import unnamed.ServiceComponent

/**
 * The application: builds the injectors over the core component and follows whether any screen
 * of the app is in the foreground.
 */
class FoodyApp : BaseApplication() {

    /**
     * True while a screen of the app is started.
     */
    @Volatile
    var isForeground: Boolean = false
        private set


    private val injectorLazy: Lazy<AppInjector> = lazy { AppComponentImpl(component, AppModule()) }

    private val graphLazy: Lazy<Graph> = lazy { Graph(injectorLazy.value) }

    /**
     * Built on first read; injects the workers and services that clear or play cached data.
     */
    val serviceComponent: Lazy<ClearCacheCallback> = lazy { ServiceComponent(component) }

    /**
     * Adds the thread and device keys to a crash before the crash chain goes on.
     */
    val crashHandler = CrashHandler()

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        instanceRef = this
    }

    override fun onCreate() {
        super.onCreate()
        AppContextHolder2.mContext = this
        AppContextHolder2.isInitialized = true
        SafeModeImpl.init(this)
        SafeModeImpl.safeModeListener = SafeModeNavigator()
        registerActivityLifecycleCallbacks(ActivityTracker.ActivityCallbacks())
        appDependencies = HomeNavigator()
        MMKV.initialize(this)
        SecuritySdkInitializer().initialize()
        installCrashHandler()
        startApm()
        installLogger()
        Branch.getAutoInstance(this)
        registerActivityLifecycleCallbacks(ForegroundObserver(this))
        component.autoPrintManagerFactory = { PrintOrderManager(this, PrinterSetupPrompter(), component.printerSettings()) }
    }

    /**
     * The crash chain installed by the safe mode passes each crash to its listeners, then to the
     * handler before it. Crashlytics throws while no FirebaseApp is configured, so that failure is
     * dropped here and the chain still goes on.
     */
    private fun installCrashHandler() {
        crashHandler.defaultHandler = null
        CrashHandler2.listeners.add(CrashReport(crashHandler))
        if (Thread.getDefaultUncaughtExceptionHandler() !== CrashHandler2) {
            Thread.setDefaultUncaughtExceptionHandler(CrashHandler2)
        }
    }

    /**
     * Starts the APM on the main thread: its reporter is the event tracker, which the APM's start
     * builds and initialises.
     */
    private fun startApm() {
        AppContextHolder3.application = this
        val version = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        val params = AppInfo3(appName = packageName, appVersion = version, buildId = version,
            deviceId = DeviceIdHolder.deviceId, extraTwo = Locale.getDefault().country, extraSix = null)
        HamsterContext.params = params
        ReporterRegistry.builders.add(CrashReporterBuilder(this, AppInfo(buildMode != BUILD_MODE_LIVE, buildMode, tag), PbConverter(), params))
        GlobalScope.launch(Dispatchers.Main.immediate, block = hamsterInitLambda)
    }

    /**
     * Writes the app's log through Logan, so a log-collect broadcast or push has days of records to send.
     */
    private fun installLogger() {
        AppLogger.delegate = LoganService().also {
            it.setSink(NetworkConfig().apply { logger = LogReportInfoProvider(); cacheStrategy = RetrofitProvider() })
        }
    }

    override fun createDelegate(): PageCallbacks? = LogoutDialogController(component.dataCache())

    @get:JvmName("userComponentValue")
    val userComponent: AppInjector
        get() = injectorLazy.value

    fun getUserComponent(): AppInjector = injectorLazy.value

    @get:JvmName("appComponentValue")
    val appComponent: Graph
        get() = graphLazy.value

    fun appComponent(): Graph = graphLazy.value

    fun getAppComponent(): Graph = graphLazy.value

    val applicationComponent: Graph
        get() = graphLazy.value

    val injector: AppInjector
        get() = injectorLazy.value

    @get:JvmName("environmentValue")
    val environment: Int
        get() = buildMode

    val isEnglishLanguage: Boolean
        get() = isEnglish

    /**
     * The build mode under which the coverage tools file this installation's uploads.
     */
    @get:JvmName("deviceIdValue")
    val deviceId: Int
        get() = buildMode

    val sessionKey: Int
        get() = buildMode

    /**
     * The client id sent with every request and login page.
     */
    val clientId: String
        get() = tag

    /**
     * One MQTT client id per installation.
     */
    val mqttClientId: String
        get() = "merchant_" + DeviceIdHolder.deviceId

    fun getSessionCount(): Int = sessionCount

    fun language(): String = languageCode

    fun currentLanguage(): String = languageCode

    fun getAppLifecycleHandler(): unnamed.AppLifecycleHandler? = appDependencies

    /**
     * Screen-level handler for forced verification, logout and session ends.
     */
    interface AppLifecycleHandler : unnamed.AppLifecycleHandler

    /**
     * The application graph: injects like the user component and hands out the shared session and
     * preference store.
     */
    inner class Graph(private val delegate: AppInjector) : AppInjector by delegate {
        val session: DataCache
            get() = component.dataCache()

        val preferenceStore: PreferenceStore.Shared
            get() = component.preferenceStore()

        fun getUserComponent(): AppInjector = delegate
    }

    /**
     * Hands a crash of the chain to the crash handler.
     */
    class CrashReport(val handler: CrashHandler) : CrashHandler2.CrashListener {
        override fun onCrash(t: Thread, e: Throwable) {
            try {
                handler.uncaughtException(t, e)
            } catch (noFirebase: IllegalStateException) {
            }
        }
    }

    /**
     * Counts the started screens: the app is in the foreground while one is started, and each
     * return to the foreground counts a session.
     */
    class ForegroundObserver(private val app: FoodyApp) : Application.ActivityLifecycleCallbacks {
        private var started = 0
        private var changingConfig = false

        override fun onActivityStarted(activity: Activity) {
            if (started++ == 0 && !changingConfig) {
                app.isForeground = true
                app.sessionCount++
            }
            changingConfig = false
        }

        override fun onActivityStopped(activity: Activity) {
            changingConfig = activity.isChangingConfigurations
            if (started > 0 && --started == 0 && !changingConfig) {
                app.isForeground = false
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    /**
     * Reaches the running application from code that holds no context.
     */
    object AppAccessor {
        @JvmStatic
        fun getInstance(): FoodyApp = instanceRef

        @get:JvmName("instanceValue")
        val instance: FoodyApp
            get() = instanceRef
    }

    companion object {
        private lateinit var instanceRef: FoodyApp

        val appAccessor: AppAccessor = AppAccessor

        @get:JvmName("instanceValue")
        val instance: FoodyApp
            get() = instanceRef

        fun instance(): FoodyApp = instanceRef

        @JvmStatic
        fun getInstance(): FoodyApp = instanceRef

        fun getInstance2(): FoodyApp = instanceRef

        fun get(): FoodyApp = instanceRef

        fun app(): FoodyApp = instanceRef

        fun getAccessor(): FoodyApp = instanceRef

        fun getAppAccessorInstance(): FoodyApp = instanceRef

        fun getAppComponent(): Graph = instanceRef.getAppComponent()
    }
}
