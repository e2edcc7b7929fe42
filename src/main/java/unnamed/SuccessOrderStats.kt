/*
 * Gson-mapped wrapper for the success_order object. orderCount and orderValue read its count and
 * value, returning 0 and 0.0 when the object is absent from the JSON.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class SuccessOrderStats {
    @SerializedName("success_order")
    private var successOrder: OrderStatsSource? = null

    val orderCount: Int
        get() = when (successOrder) {
            null -> 0
            else -> successOrder!!.count
        }

    val orderValue: Double
        get() = when (successOrder) {
            null -> 0.0
            else -> successOrder!!.value
        }

    class OrderStatsSource {
        @SerializedName("count")
        val count: Int = 0
        @SerializedName("value")
        val value: Double = 0.0
    }
}
