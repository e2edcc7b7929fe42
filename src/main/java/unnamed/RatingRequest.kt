/*
 * Carries a rating submission, serialized by Gson under snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RatingRequest(
    @SerializedName("referral_id") private var referralId: Long?,
    @SerializedName("booking_code") private val bookingId: String?,
    @SerializedName("rating_level_id") private val ratingLevelId: Int,
    @SerializedName("rating_detail_ids") private val ratingDetailIds: ArrayList<Int>,
    @SerializedName("comment") private val comment: String?
) {

    init {
        // A referral id of 0 becomes null at construction, so 0L and null end up stored alike; any
        // other value, such as 42, is kept.
        if (referralId != null && referralId == 0L) referralId = null
    }

    fun getReferralId(): Long? {
        return referralId
    }
}
