package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One limit the express service puts on a merchant's bookings: what it limits and how far.
 */
class OrderLimitItem(
    @SerializedName("title") @JvmField var title: String? = null,
    @SerializedName("content") @JvmField var content: String? = null
)
