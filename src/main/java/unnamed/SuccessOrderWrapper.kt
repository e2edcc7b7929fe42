package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Totals of one order group (success or cancel) with its per-payment-method summaries.
 */
class SuccessOrderWrapper {
    @SerializedName("order_count")
    var orderCount: Int = 0

    @SerializedName("total_amount")
    var totalAmount: Double = 0.0

    @SerializedName("rate")
    var successRate: Double = 0.0

    @SerializedName("order_summaries")
    val orderSummaries: List<OrderSummary>? = null

    fun getCount(): Int = orderCount

    fun getRate(): Double = totalAmount

    fun getItems(): List<OrderSummary> = orderSummaries.orEmpty()
}
