/*
 * Gson fills bankTransfer from the bank_transfer JSON key, and callers can only read it.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BankTransferHolder {
    @SerializedName("bank_transfer")
    var bankTransfer: WithdrawSettings? = null
        private set

}
