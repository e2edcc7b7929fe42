/*
 * Describes a delivery address that Gson maps to snake_case JSON keys, adding coordinates, a flag
 * and optional numeric ids to the inherited region names.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class DeliveryAddress : AddressRegion {
    @SerializedName("flag")
    private var flag: Int = 0
    @SerializedName("address")
    private var address: String? = null
    @SerializedName("custom_address")
    private var customAddress: String? = null
    @SerializedName("latitude")
    private var latitude: Double = 0.toDouble()
    @SerializedName("longitude")
    private var longitude: Double = 0.toDouble()
    @SerializedName("delivery_address_id")
    private var deliveryAddressId: Int? = null
    @SerializedName("city_id")
    private var cityId: Int? = null
    @SerializedName("district_id")
    private var districtId: Int? = null

    /**
     * With a null region, all six region names passed to AddressRegion are null.
     */
    constructor(deliveryAddressId: Int?, flag: Int, address: String?, customAddress: String?, latitude: Double, longitude: Double, cityId: Int?, districtId: Int?, region: AddressRegion?)
        : super(region?.countryLongName, region?.countryShortName, region?.provinceLongName, region?.provinceShortName, region?.districtLongName, region?.districtShortName) {
        // Ids of zero or below are stored as null rather than kept, for example deliveryAddressId
        // 0 becomes null, so Gson's default settings leave them out of the JSON.
        this.deliveryAddressId = if (deliveryAddressId != null && deliveryAddressId > 0) deliveryAddressId else null
        this.flag = flag
        this.address = address
        this.customAddress = customAddress
        this.latitude = latitude
        this.longitude = longitude
        this.cityId = if (cityId != null && cityId > 0) cityId else null
        this.districtId = if (districtId != null && districtId > 0) districtId else null
    }
}
