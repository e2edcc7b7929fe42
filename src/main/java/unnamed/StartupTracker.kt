/*
 * Records startup timing by listening to activity lifecycle events. Splash pages report their
 * create time. Other pages report their create, start and resume times and the page name. On the
 * first pause of a non-splash activity, the listener unregisters itself and sends the startup
 * report on the IO dispatcher. perform only attaches the listener.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import com.renbelia.android.core.job.startup.StartupModule
import com.dalveren.hamster.base.apm.api.startup.StartupApi
import java.util.HashMap
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class StartupTracker(
  propertyArg: ModuleDispatchInfo,
  private val startupApi: StartupApi
) : AbstractUnitSuspendHandler(propertyArg) {

  private val activityCallback = object : ActivityLifecycleListener {
    // Results are cached by activity hashCode, so the splash filter runs at most once for each
    // hash.
    private val pageInfoCache = HashMap<Int, Pair<Boolean, String>>()
    private var isFirstCreate = true
    private var hasReported = false

    private fun isSplash(activity: Activity): Boolean = getPageInfo(activity).first

    private fun getPageInfo(activity: Activity): Pair<Boolean, String> {
      val key = activity.hashCode()
      return pageInfoCache.getOrPut(key) {
        StartupModule.splashPageFilter.resolve(activity)
      }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      // Only the first activity created reads the "key" and "packageName" intent extras into
      // StartupModule.
      if (isFirstCreate) {
        isFirstCreate = false
        activity.intent?.let {
          StartupModule.intentKey = it.getStringExtra("key")
          StartupModule.intentPackageName = it.getStringExtra("packageName")
        }
      }
      // The first value of the pair marks a splash page, and the second is the page name.
      val (isSplashPage, pageName) = getPageInfo(activity)
      if (isSplashPage) {
        startupApi.reportSplashOnCreateTimeMs(pageName, SystemClock.uptimeMillis())
      } else {
        startupApi.reportHomeOnCreateTimeMs(SystemClock.uptimeMillis())
        startupApi.reportHomePageName(pageName)
      }
    }

    override fun onActivityStarted(activity: Activity) {
      if (!isSplash(activity)) {
        startupApi.reportHomeOnStartTimeMs(SystemClock.uptimeMillis())
      }
    }

    override fun onActivityResumed(activity: Activity) {
      if (!isSplash(activity)) {
        startupApi.reportHomeOnResumeTimeMs(SystemClock.uptimeMillis())
      }
    }

    override fun onActivityPaused(activity: Activity) {
      // Pauses of splash pages are ignored. The hasReported flag makes sure the report is sent
      // only once.
      if (isSplash(activity) || hasReported) {
        return
      }
      hasReported = true
      // The listener is removed from both the tracker's list and the application, so no more
      // events reach it after reporting.
      ActivityLifecycleTracker.lifecycleCallbacks.remove(this)
      HamsterContext.application.unregisterActivityLifecycleCallbacks(this)
      GlobalScope.launch(HamsterDispatchers.ioDispatcher) {
        StartupReporter.reportStartup()
      }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
  }

  override suspend fun perform() {
    ActivityLifecycleTracker.addLifecycleCallback(activityCallback)
  }
}
