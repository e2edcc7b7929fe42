package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Which order an order action applies to, and for which referral.
 */
class OrderRequestParams(
    @SerializedName("referral_id") val referralId: Long,
    @SerializedName("booking_code") val orderId: String?
)
