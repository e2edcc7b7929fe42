package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Reply of the transactions-by-order-codes report call.
 */
class ReportTransactionResponse : ErrorResponse() {
    @SerializedName("reply")
    val reportTransaction: TransactionList? = null
}
