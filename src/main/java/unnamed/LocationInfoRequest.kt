package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A delivery point whose service the express order screen asks about.
 */
class LocationInfoRequest(
    @SerializedName("address") val address: String?,
    @SerializedName("house_number") val houseNumber: String?,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("region") val region: AddressRegion?,
    @SerializedName("service_type") val serviceType: Int,
    @SerializedName("delivery_id") val deliveryId: Int,
    @SerializedName("position") val position: Int,
    @SerializedName("highlighted") val highlighted: Int
)
