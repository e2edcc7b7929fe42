/*
 * Answers a WebView's getRiskToken bridge call with the device risk token from DeviceSecurity. A
 * null or blank token gives code 1 with BridgeResponse.EMPTY and an error text, any other gives
 * code 0 with a RiskToken; the response goes to the pending callback, then is logged.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.dornelia.foody.nowmerchant.ui.login.accountbinding.bridge.RiskToken

class GetRiskTokenBridge(context: Context) :
    WebBridgeModule<Void, BridgeResponse<RiskToken>>(context, Void::class.java, BridgeResponse::class.java as Class<BridgeResponse<RiskToken>>) {
    override fun getModuleName(): String {
        return "getRiskToken"
    }

    override fun onBridgeInvoked(t: Void?) {
        val fingerPrint = DeviceSecurity.getRiskToken2()
        val response = if (fingerPrint.isNullOrBlank()) {
            BridgeResponse(
                1, BridgeResponse.EMPTY,
                "DeviceFingerPrint is null"
            )
        } else {
            BridgeResponse(0, RiskToken(fingerPrint), "")
        }
        // The pending callback is answered only once and only while the WebView is alive
        if (webViewRef.get() != null) {
            val callback = pendingCallback
            if (callback != null) {
                // A callback with an empty id is still cleared, only without a reply.
                if (!TextUtils.isEmpty(callback.callbackId)) {
                    callback.dispatcher.dispatch(callback.callbackId, response)
                }
                pendingCallback = null
            }
        }
        AppLogger.logDebug("getRiskToken") { "getRiskToken() >> $response" }
    }
}
