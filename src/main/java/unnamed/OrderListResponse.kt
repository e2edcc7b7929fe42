/*
 * Gson response whose reply wraps a list of OrderTimeInfo; reply and orders stay null when the
 * JSON omits them, so callers must check both.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class OrderListResponse : ErrorResponse() {
    @SerializedName("reply")
    private var reply: OrderListReply? = null

    class OrderListReply {
        @SerializedName("orders")
        private var orders: List<OrderTimeInfo>? = null
        fun getOrders(): List<OrderTimeInfo>? {
            return orders
        }
    }

    fun getReply(): OrderListReply? {
        return reply
    }
}
