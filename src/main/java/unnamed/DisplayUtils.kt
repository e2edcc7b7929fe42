/*
 * Holds process-wide navigation bar data. Whether the device has a navigation bar, and its height,
 * are both computed once when the object is first used. It also holds a visibility flag and a list
 * of insets callbacks. Once WindowInsetsLifecycle is registered as activity lifecycle callbacks,
 * it attaches NavBarInsetsListener to each activity's decor view on start and removes it on stop.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import java.util.LinkedList

object DisplayUtils {

    /**
     * Volatile so that a write on one thread is seen by readers on other threads.
     */
    @Volatile
    var isNavBarVisible = false

    val hasNavBar = DisplayHelper.hasNavigationBar(AppContextHolder2.mContext)

    val navBarHeight = getNavigationBarHeight2(AppContextHolder2.mContext)

    /**
     * Returns 0 when there is no navigation bar. Otherwise it uses the height DisplayHelper
     * reports. Only when that height is negative does it fall back to real screen height minus
     * usable height, e.g. 2400 − 2280 = 120 px.
     */
    private fun getNavigationBarHeight2(context: Context): Int {
        if (!DisplayHelper.hasNavigationBar(context)) {
            return 0
        }
        var result = DisplayHelper.getNavigationBarHeight(context)
        if (result < 0) {
            // derive the height from the real screen height and the usable height
            val screenHeight = DisplayHelper.getScreenSize(context)[1]
            var usableHeightSansNavBar = context.resources.displayMetrics.heightPixels
            // On Xiaomi devices with the force_fsg_nav_bar setting non-zero, the height
            // DisplayHelper reports is added to the usable height before the subtraction.
            if (Build.MANUFACTURER.lowercase() == "xiaomi" &&
                Settings.Global.getInt(context.contentResolver, "force_fsg_nav_bar", 0) != 0
            ) {
                usableHeightSansNavBar += DisplayHelper.getNavigationBarHeight(context)
            }
            result = screenHeight - usableHeightSansNavBar
        }
        return result
    }

    class WindowInsetsLifecycle : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit

        override fun onActivityDestroyed(activity: Activity) = Unit

        override fun onActivityPaused(activity: Activity) = Unit

        override fun onActivityResumed(activity: Activity) = Unit

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

        override fun onActivityStarted(activity: Activity) {
            activity.window.decorView.setOnApplyWindowInsetsListener(NavBarInsetsListener)
            // Asks for a fresh insets dispatch, so the newly set listener receives the current
            // insets.
            activity.window.decorView.requestApplyInsets()
        }

        override fun onActivityStopped(activity: Activity) {
            // Clearing the listener means a stopped activity's insets no longer reach
            // NavBarInsetsListener.
            activity.window.decorView.setOnApplyWindowInsetsListener(null)
        }
    }

    val callbacks = LinkedList<InsetsCallback>()

    interface InsetsCallback {
        fun onShow()
        fun onHide()
    }
}
