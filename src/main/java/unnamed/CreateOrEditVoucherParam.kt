/*
 * Holds voucher fields that Gson maps to snake_case JSON keys. Each field defaults to -1 when no
 * value is supplied.
 */
package unnamed


import com.google.gson.annotations.SerializedName
data class CreateOrEditVoucherParam(
    @SerializedName("voucher_template_id")
    val voucherTemplateId: Int? = -1,
    @SerializedName("restaurant_id")
    val restaurantId: Long? = -1L,
    @SerializedName("voucher_type")
    val voucherType: Int? = -1,
    @SerializedName("discount_amount")
    val discountAmount: Int = -1,
    @SerializedName("min_order_amount")
    val minOrderAmount: Int = -1,
    @SerializedName("valid_time")
    val validTime: Int? = -1
)
