/*
 * Gson request body for a booking search: each field's JSON key comes from its SerializedName
 * annotation, and the request count defaults to 10 when not given.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class BookingSearchRequest(
    @field:SerializedName("keyword")
    private val keyword: String,
    @field:SerializedName("booking_type")
    private val bookingType: Int,
    @field:SerializedName("latitude")
    private val latitude: Double? = null,
    @field:SerializedName("longitude")
    private val longitude: Double? = null,
    @field:SerializedName("city_id")
    private var cityId: Int? = null,
    @field:SerializedName("request_count")
    private val requestCount: Int = 10
) {

    /**
     * A city id of zero or below becomes null, e.g. cityId = 0 or -3 ends as null, which Gson by
     * default leaves out of the JSON.
     */
    init {
        if (cityId != null && cityId!! <= 0)
            cityId = null
    }



    constructor(keyword: String, type: Int, latitude: Double?, longitude: Double?, cityId: Int?) :
        this(keyword, bookingType = type, latitude = latitude, longitude = longitude, cityId = cityId, requestCount = 10)
}
