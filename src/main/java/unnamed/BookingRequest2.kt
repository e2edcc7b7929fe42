/*
 * Carries a booking code, a count and an optional source item id, which Gson serializes under
 * snake_case keys.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BookingRequest2 @JvmOverloads constructor(@SerializedName("booking_code") private val bookingCode: String,
                          @SerializedName("count") private val count: Long,
                          @SerializedName("from_item_id") private val fromItemId: Long? = null)
