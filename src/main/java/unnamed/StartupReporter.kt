package unnamed

import android.os.Build
import android.os.Process
import com.renbelia.android.core.job.startup.StartupModule
import com.renbelia.android.core.job.startup.type.LaunchEndTimeType
import com.renbelia.android.core.job.startup.type.LaunchStartTimeType
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

object StartupReporter {
    var reported = false
    val reporterLazy = createFastLazy {
        MemoryCache<String, StartupInfo>()
    }

    /**
     * Reports at most once per process. The flag is set before building, so a failure during
     * building still prevents any retry.
     */
    fun reportStartup() {
        if (reported) return
        reported = true

        val info = StartupInfo().apply {
            setLaunchCase(StartupModule.launchCase)
            setMainPageName(StartupModule.homePageName)

            val splashPages = StartupModule.splashPages.values
            setSplashPages(splashPages.toList())

            // 启动自定义信息
            setExtraMsg(StartupModule.extraMsg)

            // 进程启动时间
            val processStartTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val ipcProcessStartUpTime = Process.getStartUptimeMillis()
                // On P and later, a process start uptime of 60 s or less is not used.
                // StartupModule.f() is used instead, with type PROVIDER.
                if (ipcProcessStartUpTime > 60 * 1000) {
                    setLaunchStartType(LaunchStartTimeType.PROCESS.value)
                    ipcProcessStartUpTime
                } else {
                    setLaunchStartType(LaunchStartTimeType.PROVIDER.value)
                    StartupModule.f()
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                setLaunchStartType(LaunchStartTimeType.PROCESS.value)
                Process.getStartUptimeMillis()
            } else {
                setLaunchStartType(LaunchStartTimeType.PROVIDER.value)
                StartupModule.f()
            }

            val firstPageCost = StartupModule.a() - processStartTime
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("StartupReporter", "[calcStartUptime] firstPageCost: $firstPageCost")
            }

            var startCost = processStartTime
            // If a() minus the start exceeds the threshold, a() becomes the start. For example,
            // start 1000, a() 9000 and threshold 5000 give a cost of 8000, so the start becomes
            // 9000.
            if (firstPageCost > HamsterContext.config.getPageCreateConfig().getThresholdMs()) {
                // 首页创建时间超过阈值，使用首页创建时间为启动起点
                setLaunchStartType(LaunchStartTimeType.PAGE_CREATE.value)
                startCost = StartupModule.a()
            }

            // 启动结束时间
            var endTimeMs: Long
            // The end time is the first positive value among the manual stop, e() and home focus
            // time. c() is the unchecked fallback.
            if (StartupModule.manualStopTime > 0) {
                setLaunchEndType(LaunchEndTimeType.MANUAL.value)
                endTimeMs = StartupModule.manualStopTime
            } else if (StartupModule.e() > 0) {
                setLaunchEndType(LaunchEndTimeType.BUNDLE.value)
                endTimeMs = StartupModule.e()
            } else if (StartupModule.homeOnFocusTimeMs > 0) {
                setLaunchEndType(LaunchEndTimeType.FOCUS.value)
                endTimeMs = StartupModule.homeOnFocusTimeMs
            } else {
                setLaunchEndType(LaunchEndTimeType.RESUME.value)
                endTimeMs = StartupModule.c()
            }

            // 生命周期信息
            setCreateCost(coerceNonNegative(StartupModule.b() - startCost))
            setStartCost(coerceNonNegative(StartupModule.d() - StartupModule.b()))
            setResumeCost(coerceNonNegative(StartupModule.c() - StartupModule.d()))
            setContentCost(coerceNonNegative(StartupModule.e() - StartupModule.c()))
            setTotalCost(coerceNonNegative(endTimeMs - startCost))

            setIntentKey(StartupModule.intentKey)
            setIntentPackageName(StartupModule.intentPackageName)
        }
        // After reporting, the info is kept in the lazily created cache under its own key.
        ApmUtils.reportCacheIssue(info)
        reporterLazy.value.put(info.cacheKey(), info)
    }

    fun coerceNonNegative(l: Long): Long = l.coerceAtLeast(0L)
}
