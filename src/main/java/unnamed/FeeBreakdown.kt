/*
 * Read-only fee and discount figures for an order, filled by Gson from snake_case JSON keys.
 */
package unnamed


import com.google.gson.annotations.SerializedName
/**
 * Kotlin gives the class a no-arg constructor, so Gson runs the initializers and any key missing
 * from the JSON stays 0.0.
 */
class FeeBreakdown {

    @get:JvmName("getItemDiscount")
    @field:SerializedName("item_discount")
    var itemDiscount: Double = 0.0
        /**
         * Private setters leave Gson, which writes the fields directly, as the only way values are
         * set.
         */
        private set

    @get:JvmName("getTotalAmount")
    @field:SerializedName("total_amount")
    var totalAmount: Double = 0.0
        private set

    @get:JvmName("getSubTotal")
    @field:SerializedName("sub_total")
    var subTotal: Double = 0.0
        private set

    /**
     * The property name differs from the key, but the field reads "surcharge_fee" and the getter
     * is exposed as getSurchargeFee.
     */
    @get:JvmName("getSurchargeFee")
    @field:SerializedName("surcharge_fee")
    var shippingSurcharge: Double = 0.0
        private set

    @get:JvmName("getServiceFee")
    @field:SerializedName("service_fee")
    var serviceFee: Double = 0.0
        private set

    @get:JvmName("getShippingFee")
    @field:SerializedName("shipping_fee")
    var shippingFee: Double = 0.0
        private set

    @get:JvmName("getPackingFee")
    @field:SerializedName("packing_fee")
    var packingFee: Double = 0.0
        private set

    @get:JvmName("getHandDeliverFee")
    @field:SerializedName("hand_deliver_fee")
    var handDeliverFee: Double = 0.0
        private set

    /**
     * Reads "vat_deliver_fee". This is a separate key from "vat_delivery_fee" below, and the two
     * values are stored independently.
     */
    @get:JvmName("getVatDeliverFee")
    @field:SerializedName("vat_deliver_fee")
    var vatDeliverFee: Double = 0.0
        private set

    @get:JvmName("getConfirmFee")
    @field:SerializedName("confirm_fee")
    var confirmFee: Double = 0.0
        private set

    @get:JvmName("getMerchantDiscount")
    @field:SerializedName("merchant_discount")
    var merchantDiscount: Double = 0.0
        private set

    @get:JvmName("getFoodyDiscount")
    @field:SerializedName("foody_discount")
    var foodyDiscount: Double = 0.0
        private set

    /**
     * Stored as sent. It is not computed from merchantDiscount, foodyDiscount or itemDiscount.
     */
    @get:JvmName("getTotalDiscount")
    @field:SerializedName("total_discount")
    var totalDiscount: Double = 0.0
        private set

    @get:JvmName("getParkingFee")
    @field:SerializedName("parking_fee")
    var parkingFee: Double = 0.0
        private set

    @get:JvmName("getSmallOrderFee")
    @field:SerializedName("small_order_fee")
    var smallOrderFee: Double = 0.0
        private set

    @get:JvmName("getBadWeatherFee")
    @field:SerializedName("bad_weather_fee")
    var badWeatherFee: Double = 0.0
        private set

    /**
     * Has no JvmName, so its getter takes the default generated name.
     */
    @field:SerializedName("extra_fee")
    var extraFee: Double = 0.0
        private set

    @get:JvmName("getVatDeliveryFee")
    @field:SerializedName("vat_delivery_fee")
    var vatDeliveryFee: Double = 0.0
        private set
}
