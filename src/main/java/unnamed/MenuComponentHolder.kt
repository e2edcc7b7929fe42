package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

class MenuComponentHolder private constructor(activity: Activity) {
    val component: MenuComponent =
        DaggerMenuComponent.builder().appComponent((activity.applicationContext as CoreApplication).component).build()

    companion object {
        @Volatile
        private var instance: MenuComponentHolder? = null

        /**
         * Double-checked locking: the first call builds the component from that activity's
         * application; later calls return the same holder.
         */
        @JvmStatic
        fun get(activity: Activity): MenuComponentHolder {
            return instance ?: synchronized(this) {
                instance ?: MenuComponentHolder(activity).also { instance = it }
            }
        }
    }
}
