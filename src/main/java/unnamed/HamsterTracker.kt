/*
 * Sets up shared tracking state once and forwards APM reports as proto bytes. Construction checks
 * the application context. If the shared flag is still closed, it then stores the context,
 * registers lifecycle callbacks only in the main process, installs a TrackerInitializer as the api
 * and opens the flag. onReport stamps the current session id on the converter and converts the
 * data. It drops the event if conversion yields null or the flag is still closed; otherwise it
 * hands the bytes to a path chosen by process.
 */
package unnamed

import android.app.Application
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.tracker.TrackContentProvider
import com.dalveren.shopeetracker.TrackerFactory
import com.dalveren.shopeetracker.manager.SessionManager

internal class HamsterTracker(app: Application, config: TaskInfo, private val converter: ReportDataConverter, params: AppInfo3) :
    ApmEventListener {

    override fun onReport(info: CommonDataHolder) {
        // The session id is set before conversion, so the bytes carry the session that is current
        // at report time.
        converter.setDeSessionId(SessionManager.sessionId)
        val event = converter.toProtoBytes(info)
        if (event != null) {
            if (!AppContextHolder.sharedHelper.isOpen) {
                HamsterLog.error("hamster_track", "[track] before init")
            } else if (TrackingAppInfo.isMainProcess(AppContextHolder.context)) {
                // reading api fails fast if the tracker api was never set
                // The main process sends events straight to the tracker. Other processes go
                // through TrackContentProvider, whose failures are logged, not thrown.
                TrackerFactory.getApmsTracker().track(event)
            } else {
                try {
                    TrackContentProvider.track(event)
                } catch (e: Exception) {
                    HamsterLog.errorWithStack("hamster_track", e)
                }
            }
        }
    }

    init {
        if (app.applicationContext == null) {
            val detailMessage =
                "context.applicationContext is null, maybe you should call init after application created"
            // A null context throws only once AppContextHolder3 reports initialized; before that
            // it is logged and setup goes on.
            if (AppContextHolder3.initialized) {
                throw IllegalArgumentException(detailMessage)
            } else {
                HamsterLog.errorWithStack("HamsterError", IllegalArgumentException(detailMessage))
            }
        }
        val initFlag = AppContextHolder.sharedHelper
        if (!initFlag.isOpen) {
            val context = app.applicationContext
            AppContextHolder.context = context
            if (TrackingAppInfo.isMainProcess(context)) {
                app.registerActivityLifecycleCallbacks(ActivityLifecycleTracker)
            }
            AppContextHolder.api = TrackerInitializer(config, params)
            // The flag opens only after the api is set, so a later construction skips setup and
            // onReport tracks only after setup is done.
            initFlag.open()
        }
    }
}
