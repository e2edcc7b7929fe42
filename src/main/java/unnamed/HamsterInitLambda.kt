/*
 * Runs the monitoring SDK's startup as one suspend block, in a fixed order: restore the saved
 * config, then stop early if monitoring is switched off. Otherwise it wires activity lifecycle
 * callbacks, the file cache and network-quality tracking, installs the collectors, and fills the
 * shared device and app info model in GlobalState. Last, it builds the reporters, starts the
 * startup runner, announces RUN and dispatches the registered tasks. The FileCacheService and
 * NetQualityManager flags and the lifecycle tracker's atomic flag keep a second run from
 * registering receivers or callbacks again.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.TrafficStats
import android.os.Build
import android.os.Process
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import com.facebook.network.connectionclass.ConnectionClassManager
import com.google.gson.reflect.TypeToken
import com.dalveren.hamster.base.apm.api.activity.ActivityApi
import com.dalveren.hamster.base.apm.api.block.BlockApi
import com.dalveren.hamster.base.apm.api.ceiling.MemoryCeilingApi
import com.dalveren.hamster.base.apm.api.crash.CrashApi
import com.dalveren.hamster.base.apm.api.file.FileApi
import com.dalveren.hamster.base.apm.api.fps.FpsApi
import com.dalveren.hamster.base.apm.api.io.IOApi
import com.dalveren.hamster.base.apm.api.leak.MemoryLeakApi
import com.dalveren.hamster.base.apm.api.module.DispatchType
import com.dalveren.hamster.base.apm.api.okhttp.OkHttpApi
import com.dalveren.hamster.base.apm.api.oktcp.OkTcpApi
import com.dalveren.hamster.base.apm.api.react.ReactApi
import com.dalveren.hamster.base.apm.api.react.ReactNoop
import com.dalveren.hamster.base.apm.api.sqlite.SQLiteApi
import com.dalveren.hamster.base.apm.api.startup.StartupApi
import com.dalveren.hamster.base.apm.api.storage.StorageApi
import com.dalveren.hamster.base.apm.api.thread.ThreadApi
import com.dalveren.hamster.base.apm.api.vm.VmApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.hamster.core.workflow.HamsterRunningEvent
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Startup work: loads the cached config, then sets up lifecycle tracking, the file cache,
 * network quality, the collectors, the common device info and the reporters.
 */
val hamsterInitLambda: suspend CoroutineScope.() -> Unit = init@{
    // ConfigManager
    if (SharedPrefsHolder.isMigrated) {
        // Once the migrated flag is set, the cached JSON is skipped entirely and
        // HamsterContext.config is left as it already is.
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("HamsterConfigManager", "[load] already set default, ignore cache config this time")
        }
    } else {
        // A missing key and a stored empty string both reach the branch below and end with a
        // default HamsterConfig.
        val configStr = SharedPrefsHolder.prefs.getString("sp_key_config", "")
        if (configStr.isNullOrEmpty()) {
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("HamsterConfigManager", "[load] empty")
            }
            HamsterContext.config = HamsterConfig()
        } else {
            val type = object : TypeToken<HamsterConfig>() {}.type
            // A string that fails to parse yields null rather than throwing, so a corrupt cache
            // falls back to defaults and is logged as an error.
            val config: HamsterConfig? = GsonProvider.gson.safelyFromJson(configStr, type)
            if (config != null) {
                HamsterContext.config = config
            } else {
                HamsterLog.error("HamsterConfigManager", "[load] deserialize fail")
                HamsterContext.config = HamsterConfig()
            }
        }
    }
    // This check runs only after the config step; when it is false, none of the later steps run:
    // no lifecycle tracking, collectors, device info or reporters.
    if (!HamsterContext.totalEnabled) {
        return@init
    }

    // Lifecycle Tracker
    val lifecycleTracker = ActivityLifecycleTracker
    val avtivity = HamsterContext.application!!
    // compareAndSet lets only the first run register the callbacks, so activity events are not
    // delivered twice.
    if (!ActivityLifecycleTracker.initialized.compareAndSet(false, true)) {
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("LifecycleManager", "[init] already, cancel this time")
        }
    } else {
        avtivity.registerActivityLifecycleCallbacks(lifecycleTracker)
        ActivityLifecycleTracker.addLifecycleCallback(ActivityLifecycleTracker.stackMonitor)
    }
    (ServiceLocator.find(ReactApi::class.java) ?: ReactNoop()).lifecycleInitFinish()

    // FileCache Service
    if (!FileCacheService.initialized) {
        // The context is force-unwrapped, so this step needs the application context set before
        // startup.
        val appContext = HamsterContext.context!!
        val ioDispatcher = HamsterDispatchers.ioDispatcher

        if (FileCacheService.initialized) {
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("FileCacheService", "Init multiple times by ${Thread.currentThread().name} at ${System.currentTimeMillis()}")
            }
        } else {
            // Both fields are assigned before the flag is set, so code that sees initialized as
            // true also finds the context and dispatcher.
            FileCacheService.appContext = appContext
            FileCacheService.ioDispatcher = ioDispatcher
            FileCacheService.initialized = true
        }
    }

    // Network
    if (!NetQualityManager.initialized) {
        val appContext = HamsterContext.context!!
        val ioDispatcher = HamsterDispatchers.ioDispatcher

        if (NetQualityManager.initialized) {
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("NetQualityManager", "Init multiple times by ${Thread.currentThread().name} at ${System.currentTimeMillis()}")
            }
        } else {
            // The flag is set first, before any registration, so a throw further down still leaves
            // this block marked as done.
            NetQualityManager.initialized = true
            NetQualityContext.context = appContext
            NetQualityContext.ioDispatcher = ioDispatcher

            val trackerValue = NetQualityManager.pingTracker.value
            // Prefer the default network callback; fall back to the connectivity broadcast
            val shouldUseReceiver = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                try {
                    val connectivityManager = trackerValue.connectivityManager.value as ConnectivityManager
                    connectivityManager.registerDefaultNetworkCallback(trackerValue.NetworkCallback())
                    false
                } catch (_: Throwable) {
                    true
                }
            } else {
                true
            }

            if (shouldUseReceiver) {
                val filter = IntentFilter()
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
                trackerValue.receiver = trackerValue.ConnectivityReceiver()
                // The receiver is kept on the tracker before registration, and only this path sets
                // it.
                appContext.registerReceiver(trackerValue.receiver, filter)
            }

            val qualityEvaluator = NetQualityManager.getQualityEvaluator()
            qualityEvaluator.internetStatusObserver.listeners.add(qualityEvaluator.networkListener)
            val bandwidth = NetQualityManager.getBandwidth()
            ConnectionClassManager.getInstance().register(BandwidthMonitor.QualityListener)
            // TrafficStats.getTotalRxBytes returns -1 when the device does not support traffic
            // statistics, so firstSample is true only when byte counts are readable.
            bandwidth.firstSample = TrafficStats.getTotalRxBytes() != -1L
            HamsterLog.info("NetQualityManager", "[init] trafficStatsAvailable: ${bandwidth.firstSample}")
            val signalMonitor = NetQualityManager.getSignalMonitor()
            signalMonitor.telephonyManager?.apply {
                // Signal listening starts only when a TelephonyManager exists and the SIM state is
                // neither absent nor unknown; startListening runs on the main thread, immediately
                // if already there.
                if (simState != TelephonyManager.SIM_STATE_ABSENT && simState != TelephonyManager.SIM_STATE_UNKNOWN) {
                    GlobalScope.launch(Dispatchers.Main.immediate) {
                        signalMonitor.startListening()
                    }
                }
            }
        }
    }

    // Each API is looked up through ServiceLocator and handed to the installer in this order;
    // installCount is read afterwards for the debug log.
    SpearInstaller.installCollector(ServiceLocator.find(ActivityApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(BlockApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(FpsApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(FileApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(MemoryCeilingApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(MemoryLeakApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(OkTcpApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(ReactApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(StartupApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(StorageApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(ThreadApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(VmApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(OkHttpApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(CrashApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(IOApi::class.java))
    SpearInstaller.installCollector(ServiceLocator.find(SQLiteApi::class.java))

    // Debug log
    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug("HamsterSpearCollector", "[deploy] ${SpearInstaller.installCount} task")
    }

    // CommonInfoMonitor
    GlobalState.appContext = HamsterContext.context!!
    val context = HamsterContext.context!!
    val applicationContext = context.applicationContext
    context.applicationContext
    // GlobalState.session and GlobalState.environment must be assigned before the model block,
    // which reads memory, storage, screen size, carrier name and time zone from them.
    GlobalState.config = DeviceResourceInfo(applicationContext)
    GlobalState.environment = MiddleFrequencyInfo(applicationContext)
    GlobalState.session = LowFrequencyInfo(applicationContext)

    // The model object is GlobalState.lock; all fields below are written on it inside apply.
    val model = GlobalState.lock
    // uptimeMillis marks the start of the model fill; the difference is logged after the block.
    val start = SystemClock.uptimeMillis()
    model.apply {
        apmSdkVersion = HamsterContext.sdkVersion
        // Spaces become underscores and brand and model are lowercased, but the manufacturer is
        // left as is: brand "Google", model "Pixel 7", SDK 34 and manufacturer "Google" give
        // "Brand/google Model/pixel_7 OSVer/34 Manufacturer/Google".
        deviceType = "Brand/" + Build.BRAND.replace(" ", "_").lowercase(Locale.getDefault()) + " Model/" +
                Build.MODEL.replace(" ", "_")
            .lowercase(Locale.getDefault()) + " OSVer/" + Build.VERSION.SDK_INT + " Manufacturer/" +
            Build.MANUFACTURER
        totalMemoryKB = GlobalState.session.totalMemoryKB
        totalStorageMB = GlobalState.session.totalStorageMB
        screenDensity = GlobalState.appContext.resources.displayMetrics.density.toDouble()
        screenWidthPx = GlobalState.session.screenWidthPx
        screenHeightPx = GlobalState.session.screenHeightPx

        // Rooted when an su binary exists and can be started
        val suFile = File("/system/xbin/su")
        // /system/xbin/su is checked first and /system/bin/su only when it is absent. The device
        // counts as rooted only if one exists and starting "su" does not throw an IOException. The
        // started process is destroyed at once.
        isRooted = if ((if (!suFile.exists()) File("/system/bin/su") else suFile).exists()) {
            try {
                Runtime.getRuntime().exec("su").destroy()
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }

        // Kernel version is the word after "version " in /proc/version
        val info = StringBuilder()
        // A reader that cannot be opened is logged at debug level and gives an empty kernel
        // version.
        val reader: BufferedReader? = try {
            BufferedReader(InputStreamReader(FileInputStream("/proc/version")), 8192)
        } catch (e: Throwable) {
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("safelyCreate", e.message.toString())
            }
            null
        }
        // All lines are joined, then the text between "version " and the next space is taken. For
        // "Linux version 4.14.117-perf (builder) ...", that gives "4.14.117-perf". Any Throwable
        // while reading or cutting also yields "".
        osKernelVersion = if (reader != null) {
            try {
                var line: String?
                while (reader.readLine().also { line = it } != null) {
                    info.append(line)
                }
                if (info.isNotEmpty()) {
                    val keyword = "version "
                    val index = info.indexOf(keyword)
                    val rest = info.substring(index + keyword.length)
                    rest.substring(0, rest.indexOf(" "))
                } else {
                    ""
                }
            } catch (e: Throwable) {
                if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                    HamsterLog.logger.debug("safelyUse", e.message.toString())
                }
                ""
            } finally {
                // The reader is closed in finally on every path, and a failure to close is only
                // logged.
                try {
                    reader.close()
                } catch (e: Throwable) {
                    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                        HamsterLog.logger.debug("safelyUse", e.message.toString())
                    }
                }
            }
        } else {
            ""
        }
        osVersion = Build.VERSION.SDK_INT.toString()
        applicationId = GlobalState.appContext.packageName
        val packageContext = HamsterContext.context
        val packageManager = packageContext.packageManager
        var packageInfo: PackageInfo? = null
        // A missing package or any other exception leaves packageInfo null, so the install and
        // update dates keep their previous values.
        packageManager?.apply {
            packageInfo = try {
                this.getPackageInfo(packageContext.packageName, 0)
            } catch (ex: PackageManager.NameNotFoundException) {
                HamsterLog.warn(
                    "PackageManagerWrapper",
                    "Name not found: ${packageContext.packageName}"
                )
                null
            } catch (ex: Exception) {
                null
            }
        }
        packageInfo?.apply {
            appInstallDate = this.firstInstallTime
            lastAppUpdateDate = this.lastUpdateTime
        }
        // The version passed in params wins when non-empty. Otherwise it is versionName cut at the
        // first "@", with every ".0" replaced by ".". For example, "5.10.2@beta" becomes "5.10.2".
        // With neither available it is "".
        appVersion = HamsterContext.params.appVersion.takeIf { !TextUtils.isEmpty(it) } ?: run {
            packageInfo?.let {
                it.versionName.split("@")[0].replace(".0", ".")
            }
        } ?: ""

        val spKeyLastVersion = "app_version"
        // The stored version decides both flags. If "3.1" is stored and appVersion is "3.2",
        // isFreshInstallation is false and isFirstLaunch is true. With nothing stored, both are
        // true. In either case the new version is saved.
        val lastVersion = AppPreferences.store.getString(spKeyLastVersion, "")
        isFreshInstallation = lastVersion.isNullOrEmpty()
        isFirstLaunch = isFreshInstallation || lastVersion != appVersion
        if (isFirstLaunch) {
            AppPreferences.store.putString(spKeyLastVersion, appVersion).apply()
        }

        val type = NetQualityManager.getQualityEvaluator().netType
        // Mobile maps to 1, Wi-Fi to 2 and any other type to 0.
        networkStatus = if (type.isMobile()) {
            1
        } else if (type.isWifi()) 2 else 0
        // The value above is only the state at startup. The callback added here is built around
        // this model and joins the evaluator's listeners.
        NetQualityManager.getQualityEvaluator().listeners.add(NetQualityCallback(this))

        carrierProviderName = GlobalState.environment.carrierProviderName
        carrierProviderCode = run {
            val context_my = HamsterContext.context
            // The network operator code is read only with READ_PHONE_STATE granted. An exception
            // is logged with its stack and a denied permission only logs a warning, and both give
            // "". return@run leaves the run block, not the startup block.
            if (context_my.checkPermission(Manifest.permission.READ_PHONE_STATE, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED
            ) {
                try {
                    val tm =
                        GlobalState.appContext.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                    return@run tm.networkOperator
                } catch (e: Exception) {
                    HamsterLog.errorWithStack("CommonInfoMonitor", e)
                }
            } else {
                HamsterLog.warn(
                    "CommonInfoMonitor",
                    "Permission READ_PHONE_STATE is not granted"
                )
            }
            ""
        }
        // A missing telephony service or a null SIM operator name gives "".
        this.operator =
            (HamsterContext.context!!.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?)?.simOperatorName
                ?: ""
        timeZone = GlobalState.environment.timeZone

        region = Locale.getDefault().country
        val locationManager =
            GlobalState.appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // GPS is used only with fine location granted and the GPS provider enabled. Otherwise the
        // network provider is used only with coarse location granted and that provider enabled.
        // Failing both, there is no location.
        val location = if (HamsterContext.context.checkPermission(
                Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        ) {
            locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
        } else if (HamsterContext.context.checkPermission(
                Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid()
            ) == PackageManager.PERMISSION_GRANTED && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
        } else {
            null
        }
        // A null location, from no permission or no last fix, leaves latitude and longitude
        // unchanged.
        location?.let {
            latitude = it.latitude
            longitude = it.longitude
        }
    }
    // The elapsed time covers only the model fill above, including the su probe and the
    // /proc/version read.
    val elapsed = SystemClock.uptimeMillis() - start
    if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
        HamsterLog.logger.debug(
            "CommonInfoMonitor",
            "[refresh] by $elapsed, content: ${CommonUtils.toPrintJsonString(model)}"
        )
    }

    // Reporter
    for (builder in ReporterRegistry.builders) {
        // A builder that throws is logged and skipped, so the remaining reporters are still built.
        try {
            ReporterRegistry.reporters.add(builder.build())
        } catch (e: Throwable) {
            HamsterLog.logThrowable("HamsterReporter", "[initReporters] fail:", e)
        }
    }
    if (ReporterRegistry.reporters.isEmpty()) {
        // When no reporter could be built or none were registered, a HamsterLogReporter is added
        // so that at least one reporter exists.
        ReporterRegistry.reporters.add(HamsterLogReporter())
    }

    DebugViewApiHolder.debugViewApi.updateButton(ApmDebugMenu.items)

    // The runner starts only after reporters exist and the debug menu has its items.
    StartupTaskRunner.runner.start()

    // RUN is announced before the task factories below are dispatched.
    RunningEventDispatcher.onEvent(HamsterRunningEvent.RUN)

    // Idle tasks are collected and dispatched together; the others start on their own dispatcher
    val idleFactories = mutableListOf<FpsCollectorProvider>()
    for (factory in TaskManager.taskBuilderMap.values) {
        val dispatchType = factory.property.dispatchType
        // Factories marked IDLE are held back here. Every other factory gets its own coroutine on
        // the dispatcher its dispatch type maps to, so their registrations may run concurrently
        // and in any order.
        if (dispatchType == DispatchType.IDLE) {
            idleFactories.add(factory)
            continue
        }
        GlobalScope.launch(dispatchType.toDispatcher()) {
            factory.register()
        }
    }

    // The held-back IDLE factories go to TaskManager.idleDispatcher one by one on the main
    // dispatcher, in map iteration order.
    GlobalScope.launch(HamsterDispatchers.mainDispatcher) {
        idleFactories.forEach {
            TaskManager.idleDispatcher(it)
        }
    }
}
