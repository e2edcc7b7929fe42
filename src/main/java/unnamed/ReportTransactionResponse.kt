package unnamed

import com.google.gson.annotations.SerializedName

class ReportTransactionResponse : ErrorResponse() {
    @SerializedName("reply")
    private val reply: TransactionList? = null

    /**
     * An empty list, never null, when the reply is missing.
     */
    val reportTransaction: TransactionList
        get() = reply ?: TransactionList()
}
