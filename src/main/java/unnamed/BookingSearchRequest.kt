package unnamed

/**
 * requestCount defaults to 10 when not given.
 */
class BookingSearchRequest(
    @field:oi2("keyword")
    private val keyword: String,
    @field:oi2("booking_type")
    private val bookingType: Int,
    @field:oi2("latitude")
    private val latitude: Double? = null,
    @field:oi2("longitude")
    private val longitude: Double? = null,
    @field:oi2("city_id")
    private var cityId: Int? = null,
    @field:oi2("request_count")
    private val requestCount: Int = 10
) {

    /**
     * A non-positive cityId is dropped; 0 or -3 both become null.
     */
    init {
        if (cityId != null && cityId!! <= 0)
            cityId = null
    }


}
