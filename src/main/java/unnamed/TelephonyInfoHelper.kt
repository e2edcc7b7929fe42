/*
 * Reaches the system TelephonyManager through the app context and registers one lazily created
 * signal-strength listener on it. cellId and locationAreaCode start at -1.
 */
package unnamed

import android.content.Context
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager

class TelephonyInfoHelper {
    var cellId = -1
    var locationAreaCode = -1

    /**
     * The listener is built with a reference to this helper, and the lazy holder keeps that one
     * instance for every startListening call.
     */
    val telephonyManagerLazy = createFastLazy { SignalStrengthListener(this) }

    /**
     * The safe cast gives null if the service is missing or of another type, and startListening
     * then does nothing.
     */
    fun getTelephonyManager() = AppContextHolder3.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager

    /**
     * Without the renamed getter, this property's JVM getter would clash with the
     * getTelephonyManager() function above.
     */
    @get:JvmName("telephonyManagerValue")
    val telephonyManager: TelephonyManager?
        get() = getTelephonyManager()

    /**
     * Starts receiving the signal strength into cellId and locationAreaCode.
     */
    fun startListening() {
        getTelephonyManager()?.listen(telephonyManagerLazy.value, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }
}
