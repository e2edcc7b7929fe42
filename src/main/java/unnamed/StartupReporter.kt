/*
 * Builds a startup timing record from StartupModule timestamps, reports it, and stores it in a
 * lazily created memory cache under its cache key. The start point is chosen by API level and two
 * thresholds. The end point is the first positive of four candidate times. Each lifecycle phase
 * cost is a clamped difference between consecutive home-page timestamps. The reported flag makes
 * later calls return at once unless something resets it.
 */
package unnamed

import android.os.Build
import android.os.Process
import com.renbelia.android.core.job.startup.StartupModule
import com.renbelia.android.core.job.startup.type.LaunchEndTimeType
import com.renbelia.android.core.job.startup.type.LaunchStartTimeType
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState

object StartupReporter {
    /**
     * Set before the record is built, so a failure while building still counts as reported.
     */
    var reported = false
    /**
     * Created on first access, which happens at the end of reportStartup.
     */
    internal val reporterLazy = createFastLazy {
        MemoryCache<StartupInfo>()
    }

    fun reportStartup() {
        if (reported) return
        reported = true

        val info = StartupInfo().apply {
            launchCase = StartupModule.launchCase
            mainPageName = StartupModule.homePageName

            val splashPages = StartupModule.splashPages.values
            this.splashPages = splashPages.toList()

            // 启动自定义信息
            extraMsg = StartupModule.extraMsg

            // 进程启动时间
            val processStartTime: Long = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Process.getStartUptimeMillis is on the uptime clock, so the StartupModule times
                // subtracted from this start must use the same clock.
                val ipcProcessStartUpTime = Process.getStartUptimeMillis()
                // On P and later, a process start uptime of 60 s or less is not used.
                // StartupModule.providerClassLoadMs is used instead, with type PROVIDER.
                if (ipcProcessStartUpTime > 60 * 1000) {
                    launchStartType = LaunchStartTimeType.PROCESS.value
                    ipcProcessStartUpTime
                } else {
                    launchStartType = LaunchStartTimeType.PROVIDER.value
                    StartupModule.providerClassLoadMs
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From N up to just before P, the process start time is used without the 60-second
                // check.
                launchStartType = LaunchStartTimeType.PROCESS.value
                Process.getStartUptimeMillis()
            } else {
                // Before N, Process.getStartUptimeMillis isn't available, so the provider
                // class-load time is always the start.
                launchStartType = LaunchStartTimeType.PROVIDER.value
                StartupModule.providerClassLoadMs
            }

            val firstPageCost = StartupModule.firstActivityCreateTimeMs - processStartTime
            // Logged only when the log level value is at least DEBUG's.
            if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
                HamsterLog.logger.debug("StartupReporter", "[calcStartUptime] firstPageCost: $firstPageCost")
            }

            // This local startCost is a start timestamp, not a duration. It feeds createCost and
            // totalCost below, while the record's own startCost field is a separate phase cost.
            var startCost = processStartTime
            // If the first activity create time minus the start exceeds the threshold, it becomes the start. For example,
            // start 1000, first create 9000 and threshold 5000 give a cost of 8000, so the start becomes
            // 9000.
            if (firstPageCost > HamsterContext.config.startupConfig.launcherStartThreshold) {
                // 首页创建时间超过阈值，使用首页创建时间为启动起点
                launchStartType = LaunchStartTimeType.PAGE_CREATE.value
                startCost = StartupModule.firstActivityCreateTimeMs
            }

            // 启动结束时间
            var endTimeMs: Long
            // The end time is the first positive value among the manual stop, e() and home focus
            // time. homeOnResumeTimeMs is the unchecked fallback.
            if (StartupModule.manualStopTime > 0) {
                launchEndType = LaunchEndTimeType.MANUAL.value
                endTimeMs = StartupModule.manualStopTime
            } else if (StartupModule.homeReactPageDidMountTimeMs > 0) {
                launchEndType = LaunchEndTimeType.BUNDLE.value
                endTimeMs = StartupModule.homeReactPageDidMountTimeMs
            } else if (StartupModule.homeOnFocusTimeMs > 0) {
                launchEndType = LaunchEndTimeType.FOCUS.value
                endTimeMs = StartupModule.homeOnFocusTimeMs
            } else {
                launchEndType = LaunchEndTimeType.RESUME.value
                // This fallback isn't checked for being positive. If it is 0, totalCost below
                // clamps to 0.
                endTimeMs = StartupModule.homeOnResumeTimeMs
            }

            // 生命周期信息
            createCost = coerceNonNegative(StartupModule.homeOnCreateTimeMs - startCost)
            // createCost above runs from the chosen start to home onCreate, and the other phases
            // use consecutive home timestamps. For example, create 2000 and start 2300 give 300,
            // while an unset start of 0 gives 0 rather than -2000.
            this.startCost = coerceNonNegative(StartupModule.homeOnStartTimeMs - StartupModule.homeOnCreateTimeMs)
            resumeCost = coerceNonNegative(StartupModule.homeOnResumeTimeMs - StartupModule.homeOnStartTimeMs)
            // contentCost is 0 whenever the page never mounted, because 0 minus the resume time is
            // negative and clamps.
            contentCost = coerceNonNegative(StartupModule.homeReactPageDidMountTimeMs - StartupModule.homeOnResumeTimeMs)
            // Spans the chosen start to the chosen end. For example, start 1000 and a manual stop
            // at 4500 give 3500.
            totalCost = coerceNonNegative(endTimeMs - startCost)

            intentKey = StartupModule.intentKey
            intentPackageName = StartupModule.intentPackageName
        }
        // Reporting comes before caching, so an exception here skips the cache put while reported
        // stays true.
        ApmUtils.reportCacheIssue(info)
        reporterLazy.value.put2(info.cacheKey, info)
    }

    /**
     * Clamps negative differences, which arise when a timestamp is 0 or out of order, to zero.
     */
    fun coerceNonNegative(l: Long): Long = l.coerceAtLeast(0L)
}
