package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Names the order whose return parcel code is asked for.
 */
class ReturnCodeRequest(
    @SerializedName("booking_code") @JvmField val orderId: String?,
    @SerializedName("referral_id") @JvmField val referralId: Long
)
