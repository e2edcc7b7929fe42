package unnamed

class BookingRequest2 @JvmOverloads constructor(@oi2("booking_code") private val bookingCode: String,
                          @oi2("count") private val count: Long,
                          @oi2("from_item_id") private val fromItemId: Long? = null)
