package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Requests of the transaction history report.
 */
object TransactionService {

    /**
     * Dates are in seconds. status 1 asks for successful orders, 2 for cancelled ones; a null
     * payment method asks for every method.
     */
    class Param(
            restaurantIds: List<Long>,
            startDate: Long,
            endDate: Long,
            @SerializedName("status")
            val status: Int,
            @SerializedName("payment_method")
            val paymentMethod: Int?,
            @SerializedName("type")
            val type: Byte
    ) : OrderReportApi.TransactionReportRequest(restaurantIds, startDate, endDate)
}
