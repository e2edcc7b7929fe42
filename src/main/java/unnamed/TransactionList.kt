/*
 * Gson wrapper for a list of payments, which is empty when the transactions key is missing.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class TransactionList {
    @SerializedName("transactions")
    private val transactions = emptyList<OrderPayment>()

    fun getTransactions(): List<OrderPayment> {
        return transactions
    }

}
