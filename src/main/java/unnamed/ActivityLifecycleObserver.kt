/*
 * Hooks each created activity so its fragments are watched. A FragmentLifecycleCallbacks is
 * registered on the platform fragment manager, and when the AndroidX fragment classes load and the
 * activity is a FragmentActivity, a BackPressHandler is also registered on its support fragment
 * manager. Both registrations pass true, so nested child fragments are included too. Saving
 * instance state is forwarded to ApmUtils, and every other lifecycle event is ignored.
 */
package unnamed


import androidx.fragment.app.FragmentActivity
import android.app.Activity
import android.os.Bundle

class ActivityLifecycleObserver
    : ActivityLifecycleListener {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        val callback = FragmentLifecycleCallbacks()
        activity.getFragmentManager()
            .registerFragmentLifecycleCallbacks(callback, true)

        // Also watch AndroidX fragments when the AndroidX fragment classes are present
        val hasFragment = try {
            Class.forName("androidx.fragment.app.Fragment")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        if (hasFragment) {
            val hasFragmentActivity = try {
                Class.forName("androidx.fragment.app.FragmentActivity")
                true
            } catch (e: ClassNotFoundException) {
                false
            }
            if (hasFragmentActivity) {
                val isFragmentActivity = try {
                    // The isInstance check comes before the cast to FragmentActivity below, so
                    // that cast only runs on activities that match.
                    Class.forName("androidx.fragment.app.FragmentActivity").isInstance(activity)
                } catch (e: ClassNotFoundException) {
                    false
                }
                // Only FragmentActivity instances get a BackPressHandler.
                if (isFragmentActivity) {
                    val callback1 = BackPressHandler()
                    val lifecycleDispatcher =
                        (activity as FragmentActivity).supportFragmentManager
                    lifecycleDispatcher.registerFragmentLifecycleCallbacks(callback1, true)
                }
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        ApmUtils.onSaveInstanceState(activity, outState)
    }

    override fun onActivityDestroyed(activity: Activity) {}
    override fun onActivityAttached(activity: Activity) {}
    override fun onActivityDetached(activity: Activity) {}

}
