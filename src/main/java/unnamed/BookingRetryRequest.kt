package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Asks the server to look for a driver again for a booking in the status the merchant saw.
 */
class BookingRetryRequest(
    @SerializedName("booking_code") val orderCode: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("referral_id") val referralId: Long
)
