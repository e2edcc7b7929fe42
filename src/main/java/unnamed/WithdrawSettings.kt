/*
 * Gson model for automatic withdrawal settings; the flag defaults to false and the numbers to
 * zero.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class WithdrawSettings {

    @SerializedName("is_auto_enabled")
    var autoEnabled: Boolean = false

    @SerializedName("min_threshold")
    var minThreshold: Long = 0L

    @SerializedName("max_threshold")
    var maxThreshold: Long = 0L

    @SerializedName("account_src_type")
    var accountSrcType: Byte = 0
}
