package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A pickup point of the express order screen, whose service types, city and cash on delivery limit
 * the server gives back.
 */
class PickupInfoRequest(
    @SerializedName("address") val address: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("region") val region: AddressRegion?,
    @SerializedName("update_marker") val updateMarker: Int,
    @SerializedName("booking_type") val bookingType: Int,
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("district_id") val districtId: Int
)
