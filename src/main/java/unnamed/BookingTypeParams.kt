package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Which booking settings to read: the kind of booking, the city it is booked in, and the referral
 * it is booked for.
 */
class BookingTypeParams(
    @SerializedName("booking_type") @JvmField val bookingType: Int,
    @SerializedName("city_id") @JvmField val cityId: Int
) {
    @SerializedName("referral_id")
    @JvmField
    var referralId: Long = 0
}
