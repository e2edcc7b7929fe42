/*
 * Records business page-load start and end times onto the per-activity load cycle in
 * PageLoadingMonitor.cycleMap, keyed by the activity's hash code, and logs each report at debug
 * level. install does nothing, and taskFactory returns a new ActivityTracker2 on every call.
 */
package com.renbelia.android.core.job.activity

import android.app.Activity
import com.dalveren.android.spear.SpearImpl
import com.dalveren.hamster.base.apm.api.activity.ActivityApi
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import unnamed.ActivityTracker2
import unnamed.ApmModule
import unnamed.FpsCollectorProvider
import unnamed.PageLoadingMonitor

@SpearImpl
internal class ActivityModule : ActivityApi, ApmModule {
    override fun install() {
    }

    override fun taskFactory(): FpsCollectorProvider? {
        return ActivityTracker2()
    }

    override fun reportBizPageLoadStart(activity: Activity, uptime: Long) {
        val hashCode = activity.hashCode()
        // If no cycle is registered under this hash code, the lookup gives null and the uptime is
        // dropped; only the debug log still shows it.
        val cycle = PageLoadingMonitor.cycleMap[hashCode]
        cycle?.apply {
            firstInfoTime = uptime
        }
        // The level is checked first so the message string is built only when debug logging is on.
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("PageLoadingMonitor", "[reportBizPageLoadStart][$hashCode] $uptime ")
        }
    }

    override fun reportBizPageLoadEnd(activity: Activity, uptime: Long) {
        val hashCode = activity.hashCode()
        val cycle = PageLoadingMonitor.cycleMap[hashCode]
        cycle?.apply {
            endTime = uptime
        }
        if (HamsterLog.level >= HamsterLogState.DEBUG.value) {
            HamsterLog.logger.debug("PageLoadingMonitor", "[reportBizPageLoadEnd][$hashCode] $uptime ")
        }
    }
}
