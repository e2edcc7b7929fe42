/*
 * Gson-mapped cash and on-hold balances, 0 when the JSON omits them and read-only outside this
 * class.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BalanceModel {
    @SerializedName("cash_balance")
    var availableBalance: Long = 0
        private set

    @SerializedName("on_hold_balance")
    var holdBalance: Long = 0
        private set
}
