package unnamed

import android.content.Context
import android.telephony.TelephonyManager

class TelephonyInfoHelper {
    var cellId = -1
    var locationAreaCode = -1

    val telephonyManagerLazy = createFastLazy { SignalStrengthListener(this) }

    /**
     * Returns null when the service is unavailable or is not a TelephonyManager.
     */
    fun getTelephonyManager() = AppContextHolder3.getAppContext().getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
}
