package unnamed

import com.google.gson.annotations.SerializedName

/**
 * One end of a parcel's trip: the address, its point and the region names it lies in.
 */
class OrderModel {
    @SerializedName("address")
    var address: String? = null

    @SerializedName("user_address_id")
    var userAddressId: Int = 0

    @SerializedName("delivery_address_id")
    var deliveryAddressId: Int = 0

    @SerializedName("position")
    var position: GeoPoint? = null

    @SerializedName("city_id")
    var cityId: Int = 0

    @SerializedName("district_id")
    var districtId: Int = 0

    @SerializedName("country_long_name")
    var countryLongName: String? = null

    @SerializedName("country_short_name")
    var countryShortName: String? = null

    @SerializedName("district_long_name")
    var districtLongName: String? = null

    @SerializedName("district_short_name")
    var districtShortName: String? = null

    @SerializedName("province_long_name")
    var provinceLongName: String? = null

    @SerializedName("province_short_name")
    var provinceShortName: String? = null
}
