package unnamed

import android.app.Activity
import android.app.Application

/**
 * Activity callbacks plus the app-level moves between background and foreground.
 */
interface ActivityLifecycleListener : Application.ActivityLifecycleCallbacks {
    fun onAppForeground(activity: Activity) {}

    fun onAppBackground(activity: Activity) {}

    fun onActivityPreCreated(activity: Activity) {}

    fun onActivityPostCreated(activity: Activity) {}

    fun onActivityAttached(activity: Activity) {}

    fun onActivityDetached(activity: Activity) {}
}
