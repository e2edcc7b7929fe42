/*
 * A Gson response holding a TransactionInfo read from the "reply" field, else null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ReplyTransactionHolder : ErrorResponse() {
    @SerializedName("reply")
    private var transaction: TransactionInfo? = null

    fun getTransaction() = transaction
}
