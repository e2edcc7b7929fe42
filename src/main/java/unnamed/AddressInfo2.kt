package unnamed

class AddressInfo2 {
    @oi2("user_address_id")
    val userAddressId: Int = 0
    @oi2("delivery_address_id")
    val deliveryAddressId: Int = 0
    @oi2("address")
    val address: String? = null
    @oi2("custom_address")
    val customAddress: String? = null
    @oi2("city_id")
    val cityId: Int = 0
    @oi2("district_id")
    val districtId: Int = 0
    @oi2("latitude")
    val latitude: Double = 0.0
    @oi2("longitude")
    val longitude: Double = 0.0
    @oi2("details")
    val details: String? = null
    @oi2("flag")
    val flag: Int = 0
}
