/*
 * Builds an address save request for Gson. The region's six country, province and district names
 * go to the AddressRegion parent, or null when region is null, and the other values are kept under
 * snake_case keys.
 */
package unnamed

import com.google.gson.annotations.SerializedName
class SaveAddressRequest(
    address: String,
    latitude: Double?,
    longitude: Double?,
    region: AddressRegion?,
    isAutoPick: Int,
    customAddress: String?,
    bookingType: Int?,
    cityId : Int?,
    districtId : Int?

) : AddressRegion(
    region?.countryLongName,
    region?.countryShortName,
    region?.provinceLongName,
    region?.provinceShortName,
    region?.districtLongName,
    region?.districtShortName,
) {
    @SerializedName("address")
    private var address: String = address

    @SerializedName("latitude")
    private var latitude: Double? = latitude

    @SerializedName("longitude")
    private var longitude: Double? = longitude

    @SerializedName("is_auto_pick")
    private var isAutoPick = isAutoPick

    @SerializedName("custom_address")
    private var customAddress: String? = customAddress

    @SerializedName("booking_type")
    private var bookingType: Int? = bookingType

    /**
     * A null, zero or negative city id is stored as null, so 0 is dropped and 12 is kept, and
     * district_id below follows the same rule.
     */
    @SerializedName("city_id")
    private var cityId : Int? = if((cityId ?: 0) > 0) cityId else null

    @SerializedName("district_id")
    private var districtId: Int? = if((districtId ?: 0) > 0) districtId else null

}
