/*
 * Tracks the app's activities through Android lifecycle callbacks, so ActivityCallbacks must be
 * registered with the Application for its state to move. ActivityCallbacks keeps activityStack in
 * creation order and holds the resumed activity in currentActivity. It also counts started
 * activities to decide foreground state. When that count goes from zero to one, or back to zero,
 * dispatchForegroundChange stores the state in isForeground and calls each listener added through
 * addListener. On each resume, the queued continuations are resumed with that activity and the
 * queue is emptied.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

@Suppress("unused")
object ActivityTracker {
    /**
     * Starts false and can only change through dispatchForegroundChange.
     */
    var isForeground: Boolean = false
        private set
    private var currentActivity: AtomicReference<Activity?> = AtomicReference()
    /**
     * Activities are added on create and removed on destroy, so the last element is the most
     * recently created live activity.
     */
    val activityStack = LinkedList<Activity>()
    val listeners = LinkedList<ForegroundListener>()

    fun dispatchForegroundChange(foreground: Boolean) {
        isForeground = foreground
        if (isForeground) {
            for (listener in listeners) {
                listener.onForeground()
            }
        } else {
            for (listener in listeners) {
                listener.onBackground()
            }
        }
    }

    interface ForegroundListener {
        fun onForeground()
        fun onBackground()
    }

    // Add a listener to get notified when a foreground or background event happens
    fun addListener(listener: ForegroundListener) {
        // Duplicate registrations are ignored, so each listener gets one call per change.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    class ActivityCallbacks : Application.ActivityLifecycleCallbacks {
        /**
         * Started minus stopped activities: the move from 0 to 1 means foreground, and the move
         * back to 0 means background.
         */
        private var startedCount = AtomicInteger(0)
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activityStack.add(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
            activityStack.remove(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            // Clears only when the paused activity is still the current one, so a late pause of an
            // older activity cannot wipe a newer resumed one.
            if (currentActivity.get() == activity) {
                currentActivity.set(null)
            }
        }

        override fun onActivityResumed(activity: Activity) {
            currentActivity.set(activity)

            // Each waiting continuation receives this activity, and clear() then empties the queue
            // so none is resumed twice.
            for (continuation in pendingContinuations) {
                continuation.resume(activity)
            }

            pendingContinuations.clear()
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

        override fun onActivityStarted(activity: Activity) {
            if (startedCount.incrementAndGet() == 1) {
                // The first started activity: the app comes to the foreground
                dispatchForegroundChange(true)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            if (startedCount.decrementAndGet() == 0) {
                // No started activity is left: the app goes to the background
                dispatchForegroundChange(false)
            }
        }
    }

    /**
     * Continuations that are resumed and then dropped by the next onActivityResumed.
     */
    private var pendingContinuations = ConcurrentLinkedQueue<Continuation<Activity>>()
}
