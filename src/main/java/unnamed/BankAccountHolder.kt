/*
 * Gson-mapped wrapper exposing a nullable bank account read from the "bank_account" JSON field.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class BankAccountHolder {
    @SerializedName("bank_account")
    private var bankAccount: BankAccountInfo? = null

    fun getBankAccount(): BankAccountInfo? = bankAccount
}
