/*
 * Request body that pairs an optional referral id with a booking code under Gson field names.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BookingReferralRequest(referralId: Long?, bookingCode: String) {
    @SerializedName("referral_id")
    private var referralId: Long? = null

    @SerializedName("booking_code")
    private val bookingCode: String

    init {
        this.referralId = referralId
        // A referral id of 0 is stored as null, so 0L and null both leave no referral value.
        if (referralId != null && referralId == 0L) {
            this.referralId = null
        }
        this.bookingCode = bookingCode
    }
}
