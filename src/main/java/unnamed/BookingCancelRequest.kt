package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to cancel an express booking: the status the merchant saw it in, the reason, and
 * an optional note and address.
 */
class BookingCancelRequest(
    @SerializedName("referral_id") val referralId: Long,
    @SerializedName("booking_code") val orderCode: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("reason_id") val reasonId: Int,
    @SerializedName("note") val note: String?,
    @SerializedName("address") val address: String?
)
