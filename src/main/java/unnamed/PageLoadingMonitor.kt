/*
 * Measures how long each activity takes to load, keeping one PageTrackInfo per activity hashCode
 * in cycleMap. Creation stores the uptime as pageId. A resume that passes the isVisible check
 * records startTime and the page transition from ActivityLifecycleTracker. A pause that passes the
 * isFinished check turns the stored timestamps into an ActivityInfo, which is sent to ApmUtils and
 * the debug view. Destroy drops the entry. All times are SystemClock.uptimeMillis values, so they
 * are only ever subtracted from one another.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.dalveren.hamster.base.log.HamsterLog

object PageLoadingMonitor : ActivityLifecycleListener {
    @JvmField
    val cycleMap = HashMap<Int, PageTrackInfo>()

    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?,
    ) {
        val createTime = SystemClock.uptimeMillis()
        val code = activity.hashCode()
        // getOrPut keeps any entry already stored for this hash code, so only pageId is reset and
        // its other fields keep their values.
        cycleMap.getOrPut(code) { PageTrackInfo() }.pageId = createTime

        HamsterLog.debug("PageLoadingMonitor", "[onActivityCreated][$code] $createTime ")
    }

    override fun onActivityResumed(activity: Activity) {
        val code = activity.hashCode()
        cycleMap[code]?.apply {
            // The block runs only while isVisible is true and then clears the flag, so it runs
            // once each time the flag is set.
            if (!isVisible) return@apply
            isVisible = false
            val store = ActivityLifecycleTracker.stackMonitor
            fromPage = store.lastPausedPage
            toPage = store.resumedPage
            uiStack = store.stackDescription
            // Only the first measured resume sets startTime; later passes leave it unchanged.
            if (startTime == 0L) {
                startTime = SystemClock.uptimeMillis()
                HamsterLog.debug("PageLoadingMonitor", "[onActivityResumed][$code] first $startTime")
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        cycleMap[activity.hashCode()]?.apply {
            // This is the same one-shot guard on isFinished. It is cleared before the filter
            // check, so a filtered page also consumes it.
            if (!isFinished) return@apply
            isFinished = false

            val activityName = activity.javaClass.simpleName
            // If the class simple name contains any configured filter string, nothing is reported.
            // The return leaves onActivityPaused itself, not just apply. A null filter list
            // filters nothing.
            for (filterPage in HamsterContext.config.activityConfig.filter ?: emptyList()) {
                if (activityName.contains(filterPage)) {
                    return
                }
            }

            val pageId = this.pageId
            val startLoadTime = startTime

            // Example: pageId 1000, startTime 1300, firstInfoTime 1100, endTime 1600 and
            // firstFrameTime 1250 give tech 300, bizStart 200, bizEnd 600, bizTotal 500 and uiWait
            // 250. A zero firstInfoTime falls back to pageId, and a zero endTime gives bizEnd 0.
            val techLoadTime = startLoadTime - pageId
            val bizStartLoadTime = startLoadTime - if (firstInfoTime > 0) firstInfoTime else pageId
            val bizEndLoadTime = if (endTime > 0) endTime - pageId else 0L
            // Only measured when both the first-info and end timestamps were recorded
            val bizTotalLoadTime =
                if (firstInfoTime * endTime != 0L) (endTime - firstInfoTime).coerceAtLeast(
                    0
                ) else 0L
            // Clamped at 0, so a firstFrameTime earlier than pageId (such as 0) reports 0 instead
            // of a negative wait.
            val uiWaitTime = (firstFrameTime - pageId).coerceAtLeast(0)
            val activityInfo = ActivityInfo(
                techLoadTime,
                bizStartLoadTime,
                bizEndLoadTime,
                bizTotalLoadTime,
                uiWaitTime,
                fromPage,
                toPage,
                uiStack
            )
            // The same ActivityInfo also goes to the debug view under the "activity" key, together
            // with the tech and biz-total times.
            ApmUtils.reportCacheIssue(activityInfo)
            DebugViewApiHolder.debugViewApi.updateMsg(
                "activity",
                PageLoadLogMessage(activityInfo, techLoadTime, bizTotalLoadTime)
            )
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        val code = activity.hashCode()
        // Dropping the entry stops cycleMap from keeping destroyed activities. It also means a
        // later activity with the same hash code gets a new PageTrackInfo.
        cycleMap.remove(code)
        HamsterLog.debug("PageLoadingMonitor", "[onActivityDestroyed][$code]")
    }

    override fun onActivitySaveInstanceState(
        activity: Activity,
        outState: Bundle
    ) {
        onSaveInstanceState(activity, outState)
    }

    override fun onActivityPreCreated(activity: Activity) {
    }

    override fun onActivityPostCreated(activity: Activity) {
    }
}
