/*
 * Collects startup timing marks and labels reported through StartupApi into companion-object state
 * shared by every instance. It calls StartupReporter when the app reports a manual finish.
 * Timestamps go through TimestampDelegate and strings through StringDelegate. Each property keeps
 * the first value written and ignores later ones, so a repeated lifecycle callback does not move
 * an earlier mark. install adds the startup-report button to the debug view, and taskFactory hands
 * this module to StartupModule2.
 */
package com.renbelia.android.core.job.startup

import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.startup.StartupApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import unnamed.ActivityTitleResolver
import unnamed.ApmModule
import unnamed.DebugViewApiHolder
import unnamed.FpsCollectorProvider
import unnamed.SplashPageFilter
import unnamed.SplashPageInfo
import unnamed.StartupModule2
import unnamed.StartupReporter

@SpearImpl
internal class StartupModule : StartupApi, ApmModule {
    override fun install() {
        DebugViewApiHolder.debugViewApi.updateButton(SplashReportItems)
    }

    override fun taskFactory(): FpsCollectorProvider {
        return StartupModule2(this)
    }

    override fun reportHomeOnCreateTimeMs(uptimeMs: Long) {
        // Home onCreate also fills firstActivityCreateTimeMs, but a splash onCreate reported
        // earlier keeps its value. For example, splash at 1200 then home at 1800 leaves
        // firstActivityCreateTimeMs at 1200 and homeOnCreateTimeMs at 1800.
        firstActivityCreateTimeMs = uptimeMs
        homeOnCreateTimeMs = uptimeMs
    }

    override fun reportHomeOnStartTimeMs(uptimeMs: Long) {
        homeOnStartTimeMs = uptimeMs
    }

    override fun reportHomeOnResumeTimeMs(uptimeMs: Long) {
        homeOnResumeTimeMs = uptimeMs
    }

    override fun reportHomeOnWindowFocusTimeMs(isFocus: Boolean, uptimeMs: Long) {
        // Only gaining focus is recorded; a focus loss leaves the mark untouched.
        if (isFocus) {
            homeOnFocusTimeMs = uptimeMs
        }
    }

    override fun reportHomeReactPageDidMountTimeMs(uptimeMs: Long) {
        homeReactPageDidMountTimeMs = uptimeMs
    }

    override fun reportManualFinish(uptimeMs: Long) {
        // Only the first manual finish time is kept, yet StartupReporter.reportStartup runs on
        // every call.
        manualStopTime = uptimeMs
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug(TAG, "[manualAppLoaded]")
        }
        StartupReporter.reportStartup()
    }

    override fun reportLaunchCase(case: String) {
        launchCase = case
    }

    override fun reportSplashOnCreateTimeMs(pageName: String, uptimeMs: Long) {
        firstActivityCreateTimeMs = uptimeMs
        // The splash entry stores wall-clock System.currentTimeMillis, not the uptime passed in. A
        // repeated page name replaces its earlier entry.
        StartupModule.splashPages[pageName] = SplashPageInfo(pageName, System.currentTimeMillis())
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug(TAG, "[reportSplashOnCreateTimeMs] $pageName")
        }
    }

    override fun reportHomePageName(pageName: String) {
        homePageName = pageName

        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug(TAG, "[reportHomePageName] $pageName")
        }
    }

    override fun reportExtraMsg(msg: String) {
        extraMsg = msg
    }

    override fun setSplashFilter(filter: SplashPageFilter) {
        splashPageFilter = filter
    }

    internal companion object {
        private const val TAG = "StartupApi"

        var splashPages = hashMapOf<String, SplashPageInfo>()

        var intentKey: String? = null

        var intentPackageName: String? = null

        /**
         * Each delegated property has its own delegate instance, so each one is set once on its
         * own. Each timestamp reads -1 until its first write.
         */
        var providerClassLoadMs: Long by TimestampDelegate()

        var firstActivityCreateTimeMs: Long by TimestampDelegate()

        var homeOnCreateTimeMs: Long by TimestampDelegate()

        var homeOnStartTimeMs: Long by TimestampDelegate()

        var homeOnResumeTimeMs: Long by TimestampDelegate()

        var homeOnFocusTimeMs: Long by TimestampDelegate()

        var homeReactPageDidMountTimeMs: Long by TimestampDelegate()

        var manualStopTime: Long by TimestampDelegate()

        /**
         * These string properties read as an empty string until a non-empty value is written.
         */
        var launchCase: String by StringDelegate()

        var homePageName: String by StringDelegate()

        var extraMsg: String by StringDelegate()

        // default not null filter
        var splashPageFilter: SplashPageFilter = ActivityTitleResolver()
            /**
             * Only the companion can assign this directly; other code changes it through
             * setSplashFilter.
             */
            private set
    }

    // Keeps the first recorded timestamp; later values are ignored
    internal class TimestampDelegate : ReadWriteProperty<Any, Long> {
        /**
         * -1 means unset. Writes of 500 and then 700 leave 500. A negative write keeps the value
         * negative, so the next write still replaces it.
         */
        private var timestampMs = -1L

        override fun getValue(thisRef: Any, property: KProperty<*>): Long {
            return timestampMs
        }

        fun recordOnce(thisRef: Any, property: KProperty<*>, uptimeMs: Long) {
            if (timestampMs < 0L)
                timestampMs = uptimeMs
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            recordOnce(thisRef, property, value)
        }
    }

    // Keeps the first non-empty value; later values are ignored
    private class StringDelegate : ReadWriteProperty<Any, String> {
        private var text = ""

        override fun getValue(thisRef: Any, property: KProperty<*>): String {
            return text
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            // Writing an empty string leaves text empty, so a later non-empty value still takes
            // effect.
            if (text.isEmpty()) {
                text = value
            }
        }
    }
}
