package unnamed

import android.app.Activity
import android.widget.Toast

/**
 * Tells the merchant about the booking's driver, e.g. that one was just found.
 */
class DriverNotifier(private val activity: Activity) {
    fun showNotification(driver: ShipperInfo?, message: String, longDuration: Boolean) {
        if (activity.isFinishing) {
            return
        }
        val name = driver?.displayName?.takeIf { it.isNotBlank() } ?: driver?.name
        val text = if (name.isNullOrBlank()) message else "$message $name"
        Toast.makeText(activity, text, if (longDuration) Toast.LENGTH_LONG else Toast.LENGTH_SHORT).show()
    }
}
