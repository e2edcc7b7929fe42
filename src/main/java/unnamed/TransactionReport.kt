/*
 * Response extending ErrorResponse whose reply field maps to a nullable transaction summary.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TransactionReport : ErrorResponse() {
    @SerializedName("reply")
    private var reportTransaction: RestaurantTransactionSummary? = null

    fun getReportTransaction() = reportTransaction
}
