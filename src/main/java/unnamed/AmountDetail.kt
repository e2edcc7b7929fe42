/*
 * Gson-mapped amount entry with code, name, a byte type and a double amount, defaulting to null or
 * zero.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AmountDetail {

    @SerializedName("code")
    var code: String? = null
    @SerializedName("name")
    var name: String? = null
    @SerializedName("type")
    var type: Byte = 0
    @SerializedName("amount")
    var amount: Double = 0.0
}
