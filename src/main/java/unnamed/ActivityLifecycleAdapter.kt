package unnamed

import android.app.Activity
import android.os.Bundle

/**
 * ActivityLifecycleListener whose activity callbacks all default to doing nothing, so a listener
 * overrides only the events it needs.
 */
interface ActivityLifecycleAdapter : ActivityLifecycleListener {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
