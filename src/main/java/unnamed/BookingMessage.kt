package unnamed

/**
 * userRole may be null. The other three fields are required.
 */
class BookingMessage @JvmOverloads constructor(
    @oi2("booking_code") private val bookingCode: String,
    @oi2("message") private val message: String,
    @oi2("user_role") private val userRole: Int?,
    @oi2("client_message_id") private val clientMessageId: Long
)
