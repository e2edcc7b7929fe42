/*
 * Lifecycle observer that mirrors start and stop into the tracker's isVisible flag: true on
 * ON_START and false on ON_STOP. Other events, such as ON_RESUME or ON_DESTROY, leave the flag
 * unchanged.
 */
package unnamed


import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

internal class VisibilityLifecycleObserver(private val owner: VisibilityTracker) : ScopeEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event){
            Lifecycle.Event.ON_START -> {
                owner.isVisible = true
            }
            Lifecycle.Event.ON_STOP -> {
                owner.isVisible = false
            }
            else -> Unit
        }
    }
}
