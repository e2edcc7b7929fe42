package unnamed

/**
 * Every amount defaults to 0.0, so a key absent from the input reads as zero, not null. The
 * private setters mean code outside this class cannot change the values.
 */
class FeeBreakdown {

    /**
     * An explicit JvmName keeps the Java getter names fixed even if a property is renamed.
     */
    @get:JvmName("getItemDiscount")
    @field:oi2("item_discount")
    var itemDiscount: Double = 0.0
        private set

    /**
     * The amounts are Double, so sums of them carry binary rounding. For example, 0.1 + 0.2 gives
     * 0.30000000000000004.
     */
    @get:JvmName("getTotalAmount")
    @field:oi2("total_amount")
    var totalAmount: Double = 0.0
        private set

    @get:JvmName("getSubTotal")
    @field:oi2("sub_total")
    var subTotal: Double = 0.0
        private set

    @get:JvmName("getSurchargeFee")
    @field:oi2("surcharge_fee")
    var surchargeFee: Double = 0.0
        private set

    @get:JvmName("getServiceFee")
    @field:oi2("service_fee")
    var serviceFee: Double = 0.0
        private set

    @get:JvmName("getShippingFee")
    @field:oi2("shipping_fee")
    var shippingFee: Double = 0.0
        private set

    @get:JvmName("getPackingFee")
    @field:oi2("packing_fee")
    var packingFee: Double = 0.0
        private set

    @get:JvmName("getHandDeliverFee")
    @field:oi2("hand_deliver_fee")
    var handDeliverFee: Double = 0.0
        private set

    @get:JvmName("getVatDeliverFee")
    @field:oi2("vat_deliver_fee")
    var vatDeliverFee: Double = 0.0
        private set

    @get:JvmName("getConfirmFee")
    @field:oi2("confirm_fee")
    var confirmFee: Double = 0.0
        private set

    @get:JvmName("getMerchantDiscount")
    @field:oi2("merchant_discount")
    var merchantDiscount: Double = 0.0
        private set

    @get:JvmName("getFoodyDiscount")
    @field:oi2("foody_discount")
    var foodyDiscount: Double = 0.0
        private set

    @get:JvmName("getTotalDiscount")
    @field:oi2("total_discount")
    var totalDiscount: Double = 0.0
        private set

    @get:JvmName("getParkingFee")
    @field:oi2("parking_fee")
    var parkingFee: Double = 0.0
        private set

    @get:JvmName("getSmallOrderFee")
    @field:oi2("small_order_fee")
    var smallOrderFee: Double = 0.0
        private set

    @get:JvmName("getBadWeatherFee")
    @field:oi2("bad_weather_fee")
    var badWeatherFee: Double = 0.0
        private set
}
