package unnamed

import io.reactivex.functions.Function4

/**
 * Waits for the four logout clean-ups; the zip emits once each has produced its result.
 */
object LogoutResultZipper : Function4<Any, Any, Any, Any, Boolean> {
    override fun apply(menuData: Any, merchantData: Any, pushData: Any, appPrefs: Any): Boolean {
        return true
    }
}
