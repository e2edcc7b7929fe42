/*
 * A message for a booking, serialized by Gson under the annotated keys; only userRole may be null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BookingMessage @JvmOverloads constructor(
    @SerializedName("booking_code") private val bookingCode: String,
    @SerializedName("message") private val message: String,
    @SerializedName("user_role") private val userRole: Int?,
    @SerializedName("client_message_id") private val clientMessageId: Long
)
