package unnamed

import com.google.gson.annotations.SerializedName

/**
 * A parcel booking as the server takes it.
 */
class SubmitOrderRequest(
    @SerializedName("city_id") val cityId: Int,
    @SerializedName("district_id") val districtId: Int,
    @SerializedName("service_id") val serviceId: Int,
    @SerializedName("shipping_type") val shippingType: Int,
    @SerializedName("booking_date") val bookingDate: String,
    @SerializedName("order_time") val orderTime: String,
    @SerializedName("booking_type") val bookingType: Int,
    @SerializedName("payment_type") val paymentType: Int,
    @SerializedName("position_id") val positionId: Long,
    @SerializedName("user_address_id") val userAddressId: Int,
    @SerializedName("referral_id") val referralId: Long?,
    @SerializedName("sender") val sender: OrderModel,
    @SerializedName("receiver") val receiver: OrderModel,
    @SerializedName("parcel") val parcel: ExInputParams,
    @SerializedName("voucher_code") val voucherCode: String?,
    @SerializedName("note") val note: String?,
    @SerializedName("payment_method_id") val paymentMethodId: Int,
    @SerializedName("payment_option") val paymentOption: Int,
    @SerializedName("distance") val distance: Double,
    @SerializedName("validation") val validation: String?,
    @SerializedName("is_validated") val validated: Boolean,
    @SerializedName("tip") val tip: Double
)
