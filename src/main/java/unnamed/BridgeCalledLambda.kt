/*
 * Lazily builds a log message that embeds the bridge response serialized to JSON.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.login.accountbinding.bridge.RiskToken

class BridgeCalledLambda(private val resp: BridgeResponse<RiskToken>) : () -> String {
    override fun invoke(): String {
        return "onBridgeCalled() >>> ${resp.toJson()}"
    }
}
