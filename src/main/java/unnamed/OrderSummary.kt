/*
 * Gson model of one order total by type; fields stay zero when absent from the JSON.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderSummary {
    @SerializedName("type")
    var type: Int = 0
    @SerializedName("order_sum")
    var orderSum: Int = 0
    @SerializedName("value_sum")
    var valueSum: Double = 0.toDouble()
}
