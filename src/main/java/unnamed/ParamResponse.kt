/*
 * Error-capable response that also carries the Gson-mapped "reply" transaction list, read through
 * its getter.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class ParamResponse : ErrorResponse() {

    @SerializedName("reply")
    private var reportTransaction: TransactionList? = null
    fun getReportTransaction(): TransactionList? {
        return reportTransaction
    }

}
