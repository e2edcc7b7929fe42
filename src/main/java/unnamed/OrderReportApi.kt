package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Report calls; each takes the access token first and returns an ErrorResponse of the class the
 * implementation parses.
 */
interface OrderReportApi {
    fun getOrderSummary(userToken: String, param: RestaurantCountRequest): ErrorResponse

    fun getRevenueByDate(userToken: String, param: RevenueRequest): ErrorResponse

    fun getOrderCodesDetail(userToken: String, param: OrderCodesRequest): ErrorResponse

    fun getRevenueChart(userToken: String, param: RevenueRequest): ErrorResponse

    fun getOrderStatus(userToken: String, param: OrderStatusRequest): ErrorResponse

    fun getTransactionReport(userToken: String, param: TransactionReportRequest): ErrorResponse

    /**
     * Dates are in seconds; a null status asks for every status.
     */
    class RestaurantCountRequest(
            @SerializedName("restaurant_ids")
            val restaurantIds: List<Long>,
            @SerializedName("start_date")
            val startDate: Long,
            @SerializedName("end_date")
            val endDate: Long,
            @SerializedName("status")
            val status: Int?)

    class RevenueRequest(
            @SerializedName("restaurant_ids")
            val restaurantIds: List<Long>,
            @SerializedName("start_date")
            val startDate: Long,
            @SerializedName("end_date")
            val endDate: Long)

    class OrderCodesRequest(
            @SerializedName("order_codes")
            val codes: List<String>)

    class OrderStatusRequest(
            @SerializedName("order_code")
            val orderCode: String)

    open class TransactionReportRequest(
            @SerializedName("restaurant_ids")
            val restaurantIds: List<Long>,
            @SerializedName("start_date")
            val startDate: Long,
            @SerializedName("end_date")
            val endDate: Long)
}
