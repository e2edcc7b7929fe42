package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalveren.hamster.base.log.HamsterLog
import kotlinx.coroutines.awaitCancellation

/**
 * The leak task: every destroyed activity and fragment is put under watch by LeakInspector. It
 * hears the activities as an application lifecycle callback, registered when the task starts.
 */
class MemoryLeakCollector(property: ModuleDispatchInfo) : AbstractUnitSuspendHandler(property),
    Application.ActivityLifecycleCallbacks {

    private val fragmentWatcher = FragmentLeakWatcher()

    override suspend fun perform() {
        HamsterLog.info("MemoryLeakCollector", "[perform] watching destroyed activities and fragments")
        // The task manager unregisters a finished task's callbacks, so the watch holds the task open.
        awaitCancellation()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentWatcher, true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    /**
     * The fragment watch stays on the activity's fragment manager: its fragments are destroyed after
     * this callback, and the manager goes with the activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        LeakInspector.watch(activity, "")
    }
}
