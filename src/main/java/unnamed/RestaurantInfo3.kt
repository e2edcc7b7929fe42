/*
 * Restaurant record read by Gson from snake_case JSON keys; any field the JSON leaves out keeps
 * its zero or null initial value.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class RestaurantInfo3 {
    @SerializedName("city_id")
    val cityId: Int = 0

    @SerializedName("district_id")
    val districtId = 0

    @SerializedName("restaurant_id")
    val restaurantId = 0L

    @SerializedName("latitude")
    val latitude = 0.0

    @SerializedName("longitude")
    val longitude = 0.0

    @SerializedName("name")
    val name: String? = null

    @SerializedName("address")
    val address: String? = null

    @SerializedName("phone")
    val phone: String? = null

    @SerializedName("parking_fee")
    val parkingFee: ValueText? = null

    /**
     * Alias for restaurantId, so "restaurant_id": 42 in the JSON gives id 42.
     */
    val id: Long
        get() = restaurantId
}
