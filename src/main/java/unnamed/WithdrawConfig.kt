/*
 * Withdrawal settings that Gson fills from the SerializedName keys. The setters are private, so
 * values change only through deserialization or code inside the class.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class WithdrawConfig {
    @SerializedName("withdraw_min_amount")
    var withdrawMinAmount: Long = 0
        private set
    @SerializedName("withdraw_auto_min_amount")
    var withdrawAutoMinAmount: Long = 0
        private set
    @SerializedName("payment_channel_ids")
    var paymentChannels: ArrayList<PaymentChannel>? = null
        private set

    @SerializedName("currency_symbol")
    private var currencySymbol: String? = null

    class PaymentChannel {
        @SerializedName("name")
        var name: String? = null
            private set
        @SerializedName("value")
        var value: Int = 0
            private set
    }
}
