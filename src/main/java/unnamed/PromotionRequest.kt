/*
 * Gson request body for a restaurant's promotion. Only restaurantId is required, and every other
 * field defaults to null so a caller sets just the parts it needs. A default Gson instance leaves
 * null fields out of the JSON, so unset fields are absent rather than sent as null. All fields are
 * private, so the object is only built and serialized, never read from Kotlin.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class PromotionRequest(
    @SerializedName("restaurant_id") private val restaurantId: Long,
    @SerializedName("promotion_name") private val promotionName: String? = null,
    @SerializedName("start_time") private val startTime: Long? = null,
    @SerializedName("end_time") private val endTime: Long? = null,
    @SerializedName("discount_type") private val discountType: Byte? = null,
    @SerializedName("merchant_discount") private val merchantDiscount: Double? = null,
    @SerializedName("apply_scopes") private val applyScopes: List<Byte>? = null,
    @SerializedName("discount_dishes") private val discountDishes: List<DishDiscountRequest>? = null,
    @SerializedName("invitation_id") private val invitationId: Int? = null,
    @SerializedName("date_ranges") private val dateRanges: List<DateRange4>? = null,
    @SerializedName("merchant_pay") private val merchantPay: Int? = null,
    @SerializedName("request_id") private val requestId: Long? = null,
    @SerializedName("item_limit") private val itemLimit: List<ThrottleConfig>? = null
)
