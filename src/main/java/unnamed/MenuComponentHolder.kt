package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

class MenuComponentHolder private constructor(activity: Activity) {
    private val appComponent = (activity.applicationContext as CoreApplication).component

    val component: MenuComponent =
        DaggerMenuComponent.builder().appComponent(appComponent).build()

    companion object {
        @Volatile
        private var instance: MenuComponentHolder? = null

        /**
         * Double-checked locking: the first call builds the component from that activity's
         * application; later calls return the same holder.
         */
        @JvmStatic
        fun get(activity: Activity): MenuComponentHolder {
            val current = (activity.applicationContext as CoreApplication).component
            return instance?.takeIf { it.appComponent === current } ?: synchronized(this) {
                instance?.takeIf { it.appComponent === current } ?: MenuComponentHolder(activity).also { instance = it }
            }
        }
    }
}
