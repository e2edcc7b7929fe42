/*
 * Error-capable response whose "reply" JSON field Gson reads into walletMeta.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WalletResponse : ErrorResponse() {
    @SerializedName("reply")
    var walletMeta: WithdrawConfig? = null
        private set
}
