/*
 * Gives access to the SHPSSDK risk token behind an initialized flag. launchInit runs
 * securityCheckCoroutine on the Default dispatcher in GlobalScope, so it returns before that work
 * ends; getRiskToken2 returns null and logs NotInitMessage while the flag is false, otherwise it
 * asks SHPSSDK for the token of the CoreApplication app.
 */
package unnamed

import com.dornelia.foody.nowmerchant.core.base.CoreApplication
import com.dalveren.shpssdk.SHPSSDK
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object DeviceSecurity {

    @JvmField
    var initialized = AtomicBoolean(false)

    fun launchInit(sn: DeviceSecurity) {
        GlobalScope.launch(Dispatchers.Default) {
            securityCheckCoroutine()
        }
    }

    fun getRiskToken2(): String? {
        if (!initialized.get()) {
            AppLogger.logInfo("SecuritySDK", NotInitMessage)
            return null
        }
        val deviceFingerPrint = SHPSSDK.getInstance().getRiskToken(CoreApplication.getApp())

        return deviceFingerPrint
    }

    object NotInitMessage : () -> Any? {
        override fun invoke() = "getDeviceFingerPrint() >>> SPSSDK not init yet"
    }
}
