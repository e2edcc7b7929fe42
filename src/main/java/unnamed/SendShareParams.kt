package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Sends an order's share content to a phone number.
 */
class SendShareParams(
    @SerializedName("referral_id") @JvmField val referralId: Long,
    @SerializedName("booking_code") @JvmField val orderId: String?,
    @SerializedName("phone") @JvmField val phoneNumber: String
)
