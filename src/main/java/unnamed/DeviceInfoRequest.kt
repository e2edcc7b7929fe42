/*
 * Gson request body that reports the device (serial number, location, OS version), a status code,
 * the restaurant id and whether the new order UI is on; default Gson omits null fields.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DeviceInfoRequest(
    @SerializedName("serial_number") val deviceSerialNumber: String?,
    @SerializedName("longitude") val longitude: Double?,
    @SerializedName("latitude") val latitude: Double?,
    @SerializedName("os_version") val version: String?,
    @SerializedName("status") val status: Int,
    @SerializedName("restaurant_id") val restaurantId: Long,
    @SerializedName("new_order_ui") val isNewOrderUi: Boolean
)
