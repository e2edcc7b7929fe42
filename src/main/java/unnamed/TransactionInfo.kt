package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One transaction found by its order code; amount and created time arrive as server strings.
 */
class TransactionInfo {
    @SerializedName("order_code")
    val orderCode: String? = null

    @SerializedName("amount")
    val amount: String? = null

    @SerializedName("created_time")
    val createdTime: String? = null

    @SerializedName("status")
    val status: Byte = 0
}
