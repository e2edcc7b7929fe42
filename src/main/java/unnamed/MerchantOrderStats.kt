/*
 * Holds order statistics that Gson reads from JSON through the SerializedName keys, with getters
 * that turn a missing success-order wrapper into zero or an empty list.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class MerchantOrderStats {
    @SerializedName("growth_rate")
    private var growthRate: OrderRate? = null

    @SerializedName("orders")
    private var orders: List<DailyValueSum>? = null

    @SerializedName("success_order")
    private var successOrder: SuccessOrderWrapper? = null

    @SerializedName("cancel_order")
    private var cancelOrder: SuccessOrderWrapper? = null

    /**
     * Starts as an empty list, so it stays empty when the key is absent from the JSON.
     */
    @SerializedName("restaurants")
    private val restaurants: List<RestaurantObj> = emptyList()

    fun getGrowthRate(): OrderRate? {
        return growthRate
    }

    fun getOrders(): List<DailyValueSum>? {
        return orders
    }

    fun getSuccessOrderCount(): Int {
        // Returns 0 when success_order was absent, otherwise the wrapper's count.
        return if (successOrder == null) 0 else successOrder!!.getCount()
    }

    fun getSuccessOrderItems(): List<OrderSummary> {
        return successOrder?.getItems() ?: emptyList()
    }

    fun getRestaurants(): List<RestaurantObj> {
        return restaurants
    }

    fun getCancelOrder(): SuccessOrderWrapper? {
        return cancelOrder
    }

    fun getSuccessOrder(): SuccessOrderWrapper? {
        return successOrder
    }

    fun getSuccessOrderRate(): Double {
        // Returns 0.0 without success_order; cancel_order has no such helpers and is returned as
        // is by getCancelOrder.
        return if (successOrder == null) 0.0 else successOrder!!.getRate()
    }
}
