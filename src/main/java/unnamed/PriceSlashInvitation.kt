package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Terms of a price-slash collection the restaurant is invited to join. Times are in seconds.
 */
class PriceSlashInvitation {
    @SerializedName("collection_name")
    val collectionName: String = ""

    @SerializedName("range_bases")
    val rangeBases: List<BaseDateRange> = emptyList()

    @SerializedName("min_discount")
    val minDiscount: Int = 0

    @SerializedName("min_merchant_pay")
    val minMerchantPay: Int = 0

    @SerializedName("min_daily_limit")
    val minDailyLimit: Int = 0

    @SerializedName("total_limit")
    val totalLimit: Int = 0

    @SerializedName("daily_limit")
    val dailyLimit: Int = 0

    @SerializedName("total_limit_per_user")
    val totalLimitPerUser: Int = 0

    @SerializedName("daily_limit_per_user")
    val dailyLimitPerUser: Int = 0

    @SerializedName("is_discount_all_menu")
    val isDiscountAllMenu: Boolean = false

    @SerializedName("is_apply_on_topping")
    val isApplyOnTopping: Boolean = false

    @SerializedName("cut_off_date_time")
    val cutOffDateTime: Long = 0

    @SerializedName("discount_type")
    val discountType: Byte = 0

    @SerializedName("min_select_item")
    val minSelectItem: Int = 0

    @SerializedName("max_selected_item")
    val maxSelectedItem: Int = 0

    @SerializedName("is_required_popular")
    val isRequiredPopular: Boolean = false

    @SerializedName("invitation_status")
    val invitationStatus: Byte = 0

    @SerializedName("min_item_price")
    val minItemPrice: Int = 0

    @SerializedName("total_required_day")
    val totalRequiredDay: Int = 0

    @SerializedName("min_order_amount")
    val minOrderAmount: Int = 0
}
