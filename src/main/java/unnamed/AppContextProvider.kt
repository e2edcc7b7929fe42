package unnamed

import android.content.Context
import com.dornelia.foody.nowmerchant.core.base.CoreApplication

/**
 * The application context for code that holds none.
 */
object AppContextProvider {
    @JvmStatic
    fun getContext(): Context = CoreApplication.getApp()
}
