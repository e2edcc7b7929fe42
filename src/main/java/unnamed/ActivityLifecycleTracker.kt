/*
 * Counts started activities to tell when the app as a whole moves to the foreground or background,
 * and sends those two events to every registered listener. A stop caused by a configuration change
 * lowers only a separate counter. The start that follows raises that counter again instead of
 * startedCount, so a rotation fires neither event.
 */
package unnamed

import android.app.Activity
import android.os.Bundle

import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

object ActivityLifecycleTracker : ActivityLifecycleListener {
    /**
     * Iteration works on a snapshot, so adding a callback during dispatch doesn't break the loops
     * below.
     */
    val callbacks: MutableList<ActivityLifecycleListener> =
            CopyOnWriteArrayList()
    val initialized =
            AtomicBoolean(false)
    val stackMonitor: ActivityStackMonitor = ActivityStackMonitor()
    private var startedCount = 0
    private var configChangeCount = 0

    fun addLifecycleCallback(lifecycleInterface: ActivityLifecycleListener) {
        callbacks.add(lifecycleInterface)
        // Each listener also gets the platform's per-activity callbacks directly from the
        // application, as well as the foreground and background events sent from here.
        HamsterContext.application.registerActivityLifecycleCallbacks(lifecycleInterface)
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        for (callback in callbacks) {
            // The check runs before the increment, so the first start from zero (startedCount 0
            // becoming 1) fires onAppForeground once for each listener.
            if (startedCount <= 0) {
                callback.onAppForeground(activity)
            }
        }
        // configChangeCount is negative only after a configuration-change stop: a rotation takes
        // it to -1, this restores 0, and startedCount stays at 1.
        if (configChangeCount < 0) {
            configChangeCount++
        } else {
            startedCount++
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        if (activity.isChangingConfigurations) {
            configChangeCount--
        } else {
            startedCount--
            if (startedCount <= 0) {
                callbacks.forEach { it.onAppBackground(activity) }
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onAppBackground(activity: Activity) {
    }

    override fun onAppForeground(activity: Activity) {
    }
}
