package unnamed


import com.google.gson.annotations.SerializedName
class GetOverTimeOrdersResponse : ErrorResponse() {
    @SerializedName("reply")
    private val mReply: OverTimeOrdersData? = null

    fun getOrders(): MutableList<OrderTimeInfo> = mReply?.orders ?: mutableListOf()

    class OverTimeOrdersData {
        @SerializedName("orders")
        val orders: MutableList<OrderTimeInfo>? = null
    }
}
