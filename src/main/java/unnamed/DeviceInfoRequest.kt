package unnamed

/**
 * Location, serial and OS version may be null; the other fields are required.
 */
class DeviceInfoRequest(
    @oi2("serial_number") val deviceSerialNumber: String?,
    @oi2("longitude") val longitude: Double?,
    @oi2("latitude") val latitude: Double?,
    @oi2("os_version") val version: String?,
    @oi2("status") val status: Int,
    @oi2("restaurant_id") val restaurantId: Long,
    @oi2("new_order_ui") val isNewOrderUi: Boolean
)
