/*
 * A Gson request body carrying a bank account id and a withdrawal amount.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BankWithdrawRequest(
    @SerializedName("bank_account_id") private val bankAccountId: Int,
    @SerializedName("amount") private val amount: Long
)
