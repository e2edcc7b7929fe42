package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.dalveren.hamster.base.log.HamsterLog

/**
 * The leak task: every destroyed activity and fragment is put under watch by LeakInspector. It
 * hears the activities as an application lifecycle callback, registered when the task starts.
 */
class MemoryLeakCollector(property: ModuleDispatchInfo) : AbstractUnitSuspendHandler(property),
    Application.ActivityLifecycleCallbacks {

    private val fragmentWatcher = FragmentLeakWatcher()

    override suspend fun perform() {
        HamsterLog.info("MemoryLeakCollector", "[perform] watching destroyed activities and fragments")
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

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is FragmentActivity) {
            activity.supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentWatcher)
        }
        LeakInspector.watch(activity, "")
    }
}
