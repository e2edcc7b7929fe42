/*
 * Registers the helper's lazy value for signal-strength updates. Nothing is registered when no
 * telephony manager is returned.
 */
package unnamed

import android.telephony.PhoneStateListener

class PhoneStateListenerSetup(private val helper: TelephonyInfoHelper) {
    fun start() {
        helper.getTelephonyManager()
            ?.listen(helper.telephonyManagerLazy.value, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }
}
