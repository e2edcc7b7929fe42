/*
 * Gson model with amount and value, both 0.0 until parsed; setters are private.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AmountValue {
    @SerializedName("amount")
    var amount: Double = 0.0
        private set

    @SerializedName("value")
    var value: Double = 0.0
        private set
}
