/*
 * Builds a single process-wide holder that wraps the application's core component in a
 * ComponentImpl. Double-checked locking makes concurrent getInstance calls create it once.
 */
package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import dagger.internal.Preconditions
import java.util.Objects

class ComponentHolder(activity: Activity) {
    @JvmField
    val component: ComponentImpl

    companion object Factory {
        @Volatile
        private var instance: ComponentHolder? = null

        fun getInstance(activity: Activity): ComponentHolder {
            // Only the first activity passed is used; later calls get the existing holder,
            // whatever activity they pass.
            return instance?:synchronized(this) {
                instance?:ComponentHolder(activity).also { instance = it }
            }
        }
    }

    init {
        // The cast throws if the application is not a CoreApplication.
        val app: CoreApplication = activity.applicationContext as CoreApplication
        val coreComponent = app.getComponent()
        Objects.requireNonNull(coreComponent)
        // Builder requirement check for the core component
        Preconditions.checkBuilderRequirement(coreComponent, CoreComponent::class.java)
        this.component = ComponentImpl(coreComponent)
    }
}
