/*
 * Keeps one order component per process, built from the core component of the application that
 * owns the given activity. getInstance uses double-checked locking: a cached holder is returned at
 * once, otherwise one is made while holding the companion's lock. The instance getter returns null
 * when the cached holder's inner component is not the same object as the application's current
 * component, so a new holder is built.
 */
package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import java.util.Objects

class ActivityComponentHolder constructor(activity: Activity) {
    val component: OrderComponent

    init {
        // The cast fails if the application context is not a CoreApplication, and requireNonNull
        // throws when the application has no component yet.
        component = DaggerOrderComponent.builder().coreComponent(
            Objects.requireNonNull(
                (activity.applicationContext as CoreApplication).component
            )
        ).build()
    }

    companion object {
        @Volatile
        var instance: ActivityComponentHolder? = null
            // A holder built on an earlier application's component is not reused.
            get() = field?.takeIf { it.component.component === CoreApplication.app.component }

        fun getInstance(activity: Activity): ActivityComponentHolder {
            return instance ?: synchronized(this) {
                // The second read inside the lock stops two threads that both passed the first
                // check from building two holders.
                instance ?: ActivityComponentHolder(activity).also { instance = it }
            }
        }

        /**
         * The same holder as getInstance.
         */
        fun get(activity: Activity): ActivityComponentHolder = getInstance(activity)
    }
}
