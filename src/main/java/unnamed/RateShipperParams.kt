package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A merchant's rating of the driver of one booking: the level, the chosen reasons, a note and the
 * photos (base64 JPEGs).
 */
class RateShipperParams(
    @SerializedName("order_id") @JvmField val orderId: Long,
    @SerializedName("booking_code") @JvmField val orderCode: String?,
    @SerializedName("rating") @JvmField val rating: Int,
    @SerializedName("reason_ids") @JvmField val reasonIds: List<Int>,
    @SerializedName("note") @JvmField val note: String?
) {
    @SerializedName("images")
    @JvmField
    var images: List<String> = emptyList()

    @SerializedName("referral_id")
    @JvmField
    var referralId: Long = 0
}
