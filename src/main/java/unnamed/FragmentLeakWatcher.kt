/*
 * Hooks into fragment lifecycle callbacks and hands each destroyed fragment view, and later the
 * fragment itself, to LeakInspector.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

class FragmentLeakWatcher : FragmentManager.FragmentLifecycleCallbacks() {

    override fun onFragmentViewDestroyed(fm: FragmentManager, fragment: Fragment) {
        // The view is watched only if the fragment still holds one when this fires; both watches
        // pass an empty label.
        fragment.view?.let {
            LeakInspector.watch(it, "")
        }
    }

    override fun onFragmentDestroyed(fm: FragmentManager, fragment: Fragment) {
        LeakInspector.watch(fragment, "")
    }
}
