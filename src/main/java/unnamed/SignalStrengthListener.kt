/*
 * Listens for signal strength changes. When READ_PHONE_STATE is granted, it writes the signal
 * level into the owner's cellId and a dBm value into its locationAreaCode.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength

class SignalStrengthListener(val owner: TelephonyInfoHelper) : PhoneStateListener() {

    override fun onSignalStrengthsChanged(signalStrengthArg: SignalStrength) {
        super.onSignalStrengthsChanged(signalStrengthArg)
        // Inside apply, cellId and locationAreaCode assign the owner's properties.
        owner.apply {
            val appContext: Context = AppContextHolder3.getAppContext()
            // Without the permission, both owner fields keep their previous values.
            if (appContext.checkPermission(
                    Manifest.permission.READ_PHONE_STATE,
                    Process.myPid(),
                    Process.myUid()
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // level (0 to 4) exists from API 23. On older releases, cellId stays unchanged.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    cellId = signalStrengthArg.level
                }
                // On API 29+, this uses the first reported cell's dBm, or 0 when none is listed.
                // Below that, ASU 20 gives 20*2-113 = -73 dBm.
                locationAreaCode =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            signalStrengthArg.cellSignalStrengths.firstOrNull()?.dbm
                                ?: 0
                        } else {
                            // GSM ASU converted to dBm
                            signalStrengthArg.gsmSignalStrength * 2 - 113
                        }
            }
        }
    }
}
