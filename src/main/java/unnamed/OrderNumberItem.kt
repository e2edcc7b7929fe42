package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One order in the processing tab's order strip: its code, its number in the strip, the seconds
 * left, its status and whether it is an instant (ASAP) order.
 */
class OrderNumberItem(
    @SerializedName("code")
    val orderCode: String? = null,
    @SerializedName("order_index")
    val number: Int = 0,
    @SerializedName("time_left")
    val seconds: Int = 0,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("is_asap")
    val isInstant: Boolean = false
)
