/*
 * A contract for a named component that follows an activity being attached, detached and changing
 * visibility, receives resources and a nullable fragment-manager callback, and clears its own
 * state.
 */
package unnamed


import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.res.Resources

interface AppLifecycleHandler {
    fun clearState()
    val name: String
    fun setCallback(callback: FragmentManager?)
    fun attachActivity(activity: Activity)
    fun detachActivity()
    fun onVisibilityChanged(activity: Activity?, isBringBackToVisible: Boolean)
    fun applyResources(resources: Resources)
    fun showActivityState(activity: Activity)
}
