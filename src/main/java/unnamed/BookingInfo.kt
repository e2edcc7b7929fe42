package unnamed

/**
 * Setters are private, so outside code can read these fields but never assign them.
 */
class BookingInfo {
    @oi2("booking_type")
    var bookingType: Int = 0
        private set

    @oi2("booking_service_type")
    var bookingServiceType: Int = 0
        private set

    @oi2("name")
    var name: String? = null
        private set
}
