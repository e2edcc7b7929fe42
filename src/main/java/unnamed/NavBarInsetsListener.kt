/*
 * Infers nav bar visibility by checking whether the bottom system inset equals the stored nav bar
 * height. Only when that inference changes does it update DisplayUtils, log a warning and call
 * onShow or onHide on every registered callback. The view's own inset handling still runs, and its
 * result is returned.
 */
package unnamed

import android.view.View
import android.view.WindowInsets

internal object NavBarInsetsListener : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, windowInsets: WindowInsets): WindowInsets {
        val insets = v.onApplyWindowInsets(windowInsets)
        val calculatedNavBarHeight = windowInsets.systemWindowInsetBottom
        // For example, a stored height of 126 with a bottom inset of 0 reads as hidden.
        val navBarVisible = DisplayUtils.navBarHeight == calculatedNavBarHeight
        if (navBarVisible != DisplayUtils.isNavBarVisible) {
            DisplayUtils.isNavBarVisible = navBarVisible
            AppLogger.logWarn("NavBarUtils", NavBarStateMessage(navBarVisible))
            DisplayUtils.callbacks.forEach { callback -> if (navBarVisible) callback.onShow() else callback.onHide()  }
        }
        return insets
    }
}
