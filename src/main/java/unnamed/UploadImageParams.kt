package unnamed

import com.google.gson.annotations.SerializedName

/**
 * The images (base64 JPEGs) of one order's parcel.
 */
class UploadImageParams(
    @SerializedName("booking_code") @JvmField val orderId: String?,
    @SerializedName("images") @JvmField val images: List<String>
) {
    @SerializedName("referral_id")
    @JvmField
    var referralId: Long = 0
}
