/*
 * Keeps an ordered list of live activities, the page now in front, the page last paused and a
 * coarse stack state, all driven by lifecycle callbacks. Created activities are appended as
 * records holding weak references, destroyed ones are removed by matching the referent, and
 * stackDescription is rebuilt after each change. Started and paused move the state to TRANSITING,
 * resumed moves it to SETTLED, and going to background moves it to BACKGROUND. updateStackState
 * drops repeated states and notifies listeners asynchronously on the main dispatcher, so listeners
 * hear of a change after the callback that caused it has returned.
 */
package unnamed

import android.app.Activity
import android.os.Bundle
import com.dalveren.hamster.base.log.HamsterLog
import com.dalveren.hamster.base.log.HamsterLogState
import com.dalveren.hamster.base.pagestack.UIStackState
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Monitor all the lifecycle of activities.
 */
class ActivityStackMonitor : ActivityLifecycleListener {

    /**
     * Records are kept oldest first, in creation order; it is a plain ArrayList with no locking,
     * so every access should come from the same thread as the lifecycle callbacks.
     */
    private val activityStack = ArrayList<ActivityRecord>()
    /**
     * Copy-on-write lets the forEach in updateStackState walk a snapshot while listeners are added
     * or removed.
     */
    val stateListeners = CopyOnWriteArrayList<StackStateListener>()

    /**
     * Writing this directly skips updateStackState, so no listener is told, and the next update
     * compares against the written value.
     */
    var stackState = UIStackState.SETTLED
    /**
     * Empty between a pause and the next resume.
     */
    var resumedPage = ""
        private set
    /**
     * Not cleared on resume, so it still names the page that went behind the current one.
     */
    var lastPausedPage = ""
        private set
    /**
     * Page names newest first, each preceded by a newline: records A then B give "\nB\nA". An
     * empty stack gives "".
     */
    var stackDescription = ""
        private set

    /**
     * Unlike resumedPage, this is not cleared on pause.
     */
    var resumedClassName = ""
        private set

    /** The screen now in front, if any. */
    var resumedActivity: WeakReference<Activity>? = null
        private set

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val isTransparent: Boolean
        val name: String
        // A null pageName() falls back to the class simple name; activities without the provider
        // are never marked transparent.
        if (activity is PageNameProvider) {
            name = activity.pageName() ?: activity.javaClass.simpleName
            isTransparent = activity.isTransparent()
        } else {
            isTransparent = false
            name = activity.javaClass.simpleName
        }
        activityStack.add(ActivityRecord(WeakReference(activity), name, isTransparent))

        // Creating a second activity means one screen is opening over another. The first activity
        // alone leaves the state as it is.
        if (activityStack.size > 1) {
            updateStackState(UIStackState.TRANSITING)
        }
        refreshStackDescription()
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        onSaveInstanceState(activity, outState)
    }

    override fun onActivityStarted(activity: Activity) {
        updateStackState(UIStackState.TRANSITING)
    }

    override fun onActivityResumed(activity: Activity) {
        resumedPage = getPageName(activity)
        resumedClassName = activity.javaClass.simpleName
        resumedActivity = WeakReference(activity)
        updateStackState(UIStackState.SETTLED)
    }

    /**
     * Clearing the page and reference means nothing counts as in front until the next resume.
     */
    override fun onActivityPaused(activity: Activity) {
        lastPausedPage = getPageName(activity)
        resumedPage = ""
        resumedActivity = null
        updateStackState(UIStackState.TRANSITING)
    }

    override fun onAppBackground(activity: Activity) {
        updateStackState(UIStackState.BACKGROUND)
    }

    /**
     * Removes every record whose referent is this activity. iterator.remove avoids a
     * ConcurrentModificationException while walking the list.
     */
    override fun onActivityDestroyed(activity: Activity) {
        val iterator = activityStack.iterator()
        while (iterator.hasNext()) {
            val record = iterator.next()
            if (record.activityRef.get() == activity) {
                iterator.remove()
            }
        }
        refreshStackDescription()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onAppForeground(activity: Activity) {
    }

    /**
     * Same naming rule as onActivityCreated, but evaluated on each call, so the result can differ
     * from the name stored in the record.
     */
    private fun getPageName(activity: Activity): String {
        return ((activity as? PageNameProvider)?.pageName() ?: activity.javaClass.simpleName)
    }

    /**
     * Update state of page stack. It may trigger [StackStateListener.onStateChanged]
     */
    private fun updateStackState(newState: UIStackState) {
        val oldState = stackState
        // A repeat notifies no one: onActivityStarted and then onActivityPaused both ask for
        // TRANSITING, but listeners hear only the first.
        if (oldState == newState) {
            return
        }
        stackState = newState
        HamsterLog.debug(
            "UIStackMonitor",
            "[onStateChange] $oldState to $newState"
        )
        // The launch captures the local oldState and newState, so each one reports its own
        // transition even if stackState changes before it runs.
        GlobalScope.launch(HamsterDispatchers.mainDispatcher) {
            stateListeners.forEach {
                it.onStateChanged(oldState, newState)
            }
        }
    }

    private fun refreshStackDescription() {
        val stringBuilder = StringBuilder()
        // Walks from the end so the newest record comes first.
        for (i in activityStack.size - 1 downTo 0) {
            val record = activityStack[i]
            stringBuilder.append("\n")
                .append(record.pageName)
        }
        stackDescription = stringBuilder.toString()
    }

    /**
     * A [StackStateListener] listens to [UIStackState] change.
     * @see UIStackState
     */
    interface StackStateListener {
        /**
         * Called when state of activity stack changed.
         * @param originState The state in last use-activity changed.
         * @param targetState The state in current use-activity changed.
         */
        fun onStateChanged(originState: UIStackState, targetState: UIStackState)
    }

    class ActivityRecord(
        val activityRef: WeakReference<Activity>,
        var pageName: String,
        val isTransparent: Boolean
    ) {
        override fun toString(): String {
            return "ActivityLifeCycleData(activity=$activityRef, name=$pageName, isTransparent=$isTransparent)"
        }

        /**
         * WeakReference equality is identity, so two records wrapping the same activity in
         * separate references are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityRecord) return false
            if (activityRef != other.activityRef) return false
            if (pageName != other.pageName) return false
            if (isTransparent != other.isTransparent) return false
            return true
        }

        override fun hashCode(): Int {
            var result = activityRef.hashCode()
            result = 31 * result + pageName.hashCode()
            result = 31 * result + if (isTransparent) 1 else 0
            return result
        }
    }
}
