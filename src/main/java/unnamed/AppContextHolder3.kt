/*
 * Process-wide holder of the Application; assign application before the first getAppContext call,
 * which caches its applicationContext.
 */
package unnamed

import android.app.Application
import android.content.Context

object AppContextHolder3 {

    private val appContextValue: Context by lazy { application.applicationContext }

    lateinit var application: Application

    @JvmField
    var initialized = false

    @JvmStatic
    fun getAppContext(): Context {
        return appContextValue
    }
}
