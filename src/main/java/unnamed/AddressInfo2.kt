/*
 * Holds one address record parsed by Gson, each field bound to its SerializedName key. Gson fills
 * the vals reflectively, so a key missing from the JSON leaves that field at 0, 0.0 or null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class AddressInfo2 {
    @SerializedName("user_address_id")
    val userAddressId: Int = 0
    @SerializedName("delivery_address_id")
    val deliveryAddressId: Int = 0
    @SerializedName("address")
    val address: String? = null
    @SerializedName("custom_address")
    val customAddress: String? = null
    @SerializedName("city_id")
    val cityId: Int = 0
    @SerializedName("district_id")
    val districtId: Int = 0
    @SerializedName("latitude")
    val latitude: Double = 0.0
    @SerializedName("longitude")
    val longitude: Double = 0.0
    @SerializedName("details")
    val details: String? = null
    @SerializedName("flag")
    val flag: Int = 0
}
