package unnamed

import android.app.Activity
import com.dornelia.foody.nowmerchant.FoodyApp
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

/**
 * Hands a screen the application's injector.
 */
class AppComponentHolder(val component: AppInjector) {
    companion object {
        @JvmStatic
        fun get(activity: Activity): AppComponentHolder =
            AppComponentHolder((activity.application as FoodyApp).userComponent)

        /**
         * The core component of the running application.
         */
        @JvmStatic
        fun get(): CoreComponent = CoreApplication.getApp().component
    }
}
