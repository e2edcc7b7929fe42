/*
 * Gson model of a discount as it arrives in JSON, with nested types for the places it applies to,
 * its tiers and its usage report. Some fields are public through @JvmField and others are private
 * behind getters. Computed properties rename or convert these values, for example status widens a
 * byte to Int and usedBudget parses a text total into a Long. Every value read from report falls
 * back to 0 or an empty string when report is null. The limit lookups scan their lists for the
 * first entry of type 1 or type 0, and the extension properties at the end of the file expose
 * those four lookups as Kotlin properties.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class DiscountInfo2 {
    @SerializedName("name")
    private var name: String? = null

    /**
     * Read both directly and through status, which returns the same value as an Int.
     */
    @SerializedName("promotion_status")
    @JvmField var promotionStatus: Byte = 0

    @SerializedName("discount_value_type")
    private var discountValueType: Byte = 0

    @SerializedName("start_time")
    @JvmField var startTime: String? = null

    @SerializedName("end_time")
    @JvmField var endTime: String? = null

    @SerializedName("max_discount_amount")
    private var maxDiscountAmount: String? = null

    @SerializedName("discount_type")
    @JvmField var discountType: Byte = 0

    @SerializedName("object_type")
    private var objectType: Byte = 0

    @SerializedName("min_order_amount")
    private var minOrderAmount: String? = null

    @SerializedName("discount_value")
    @JvmField var discountValue: String? = null

    @SerializedName("applied_places")
    @JvmField var appliedPlaces: List<AppliedPlace>? = null

    @SerializedName("foody_discount_value")
    private var foodyDiscountValue: String? = null

    @SerializedName("merchant_discount_value")
    private var merchantDiscountValue: String? = null

    /**
     * The same list reference is returned by discountTiers and by getFrames.
     */
    @SerializedName("frames")
    private var frames: ArrayList<DiscountFrame>? = null

    /**
     * Nullable, so every accessor that reads the report goes through a safe call and substitutes a
     * default.
     */
    @SerializedName("report")
    private var report: DiscountReport? = null

    @SerializedName("creator")
    @JvmField var creator = 0

    @SerializedName("code")
    private var code: String? = null

    /**
     * Searched by type through getFirstActiveLimitPerUser (type 1) and
     * getFirstInactiveLimitPerUser (type 0); entries of any other type are never read.
     */
    @SerializedName("limit_per_user")
    private var limitPerUser: List<ThrottleConfig>? = null

    @SerializedName("item_limit")
    private var itemLimit: List<ThrottleConfig>? = null

    /**
     * Gson uses the no-arg constructor, so this keeps its initial 0 when the key is missing from
     * the JSON.
     */
    @SerializedName("quantity")
    private var quantity = 0

    @SerializedName("note")
    private var note: String? = null

    @SerializedName("price_slash")
    @JvmField var priceSlash: DiscountPayload? = null

    /**
     * Read by hasInvitation, which counts only values above 0, so 0 and negative ids both mean no
     * invitation.
     */
    @SerializedName("invitation_id")
    private var invitationId = 0

    @SerializedName("action_status_flags")
    @JvmField var actionStatusFlags = 0L

    @SerializedName("budget")
    @JvmField var budget: String? = null

    @SerializedName("apply_days")
    @JvmField var applyDays: String? = null

    @SerializedName("apply_hours")
    @JvmField var applyHours: String? = null

    @SerializedName("condition_detail")
    @JvmField var conditionDetail: String? = null

    val status: Int
        get() = promotionStatus.toInt()

    val label: String?
        get() = name

    val description: String?
        get() = code

    val conditionNote: String?
        get() = note

    val discountUnit: Byte
        get() = discountValueType

    val maxDiscount: String?
        get() = maxDiscountAmount

    val minOrderValue: String?
        get() = minOrderAmount

    /**
     * Always a string, never null; a quantity of 0 gives "0".
     */
    val minQuantity: String
        get() = quantity.toString()

    /**
     * Equals the limit of the first per-user entry whose type is 1.
     */
    val usageLimit: Int
        get() = getFirstActiveLimitPerUser()

    val usedCount: Int
        get() = getReportTotalRedemption()

    val usedBudget: Long
        get() = getReportTotalDiscount().toDoubleOrNull()?.toLong() ?: 0L

    /**
     * Empty when there is no report or when the report's total revenue is null.
     */
    val revenue: String
        get() = getReportTotalRevenue()

    /**
     * This and the two counts below return 0 when there is no report.
     */
    val orderCount: Int
        get() = report?.totalOrder ?: 0

    val customerCount: Int
        get() = report?.totalCustomer ?: 0

    val newCustomerCount: Int
        get() = report?.totalNewCustomer ?: 0

    val discountTiers: List<DiscountFrame>?
        get() = frames

    fun getDiscountValue(): String? {
        return discountValue
    }

    fun getDiscountValueType(): Byte {
        return discountValueType
    }

    fun getMerchantDiscountValue(): String? {
        return merchantDiscountValue
    }

    /**
     * True only for an invitationId above 0.
     */
    fun hasInvitation(): Boolean {
        return invitationId > 0
    }

    fun getCode(): String? {
        return code
    }

    fun getCreator(): Int {
        return creator
    }

    /**
     * Takes the first item limit whose period is 1. If the list is null, no entry matches, or its
     * max is null, null goes to UIUtils.intOrZero.
     */
    fun getFirstActiveItemLimit(): Int {
        // For entries [type 0, limit 5] then [type 1, limit 3], the limit 3 of the type-1 entry is
        // what reaches UIUtils.intOrZero; a second type-1 entry further on would be ignored.
        return UIUtils.intOrZero(
                itemLimit?.firstOrNull { config -> config.type.toInt() == 1 }?.limit
        )
    }

    /**
     * Same first-match scan as the item limit, but over limitPerUser; usageLimit and the
     * firstActiveLimitPerUser extension both return this result.
     */
    fun getFirstActiveLimitPerUser(): Int {
        return UIUtils.intOrZero(
                limitPerUser?.firstOrNull { config -> config.type.toInt() == 1 }?.limit
        )
    }

    fun getFrames(): ArrayList<DiscountFrame>? {
        return frames
    }

    fun getEndTime(): String? {
        return endTime
    }

    fun getFoodyDiscountValue(): String? {
        return foodyDiscountValue
    }

    fun getInvitationId(): Int {
        return invitationId
    }

    /**
     * Counterpart of getFirstActiveLimitPerUser that matches the first entry of type 0 instead of
     * type 1.
     */
    fun getFirstInactiveLimitPerUser(): Int {
        return UIUtils.intOrZero(
                limitPerUser?.firstOrNull { config -> config.type.toInt() == 0 }?.limit
        )
    }

    fun getQuantity(): Int {
        return quantity
    }

    fun getMaxDiscountAmount(): String? {
        return maxDiscountAmount
    }

    fun getMinOrderAmount(): String? {
        return minOrderAmount
    }

    fun getObjectType(): Byte {
        return objectType
    }

    fun getAppliedPlaces(): List<AppliedPlace>? {
        return appliedPlaces
    }

    fun getName(): String? {
        return name
    }

    fun getPriceSlash(): DiscountPayload? {
        return priceSlash
    }

    fun getDiscountType(): Byte {
        return discountType
    }

    fun getStartTime(): String? {
        return startTime
    }

    fun getPromotionStatus(): Byte {
        return promotionStatus
    }

    fun getActionStatusFlags(): Long {
        return actionStatusFlags
    }

    /**
     * Returns an empty string both when the report is missing and when its total discount is null,
     * so callers cannot tell the two cases apart.
     */
    fun getReportTotalDiscount(): String {
        return report?.getTotalDiscount() ?: ""
    }

    fun getReportTotalFoodyDiscount(): String {
        return report?.getTotalFoodyDiscount() ?: ""
    }

    /**
     * Matches the first item limit entry of type 0.
     */
    fun getFirstInactiveItemLimit(): Int {
        return UIUtils.intOrZero(
                itemLimit?.firstOrNull { config -> config.type.toInt() == 0 }?.limit
        )
    }

    fun getReportTotalMerchantDiscount(): String {
        return report?.getTotalMerchantDiscount() ?: ""
    }

    /**
     * Returns 0 when the report is missing.
     */
    fun getReportTotalRedemption(): Int {
        return report?.getTotalRedemption() ?: 0
    }

    fun getReportTotalRevenue(): String {
        return report?.getTotalRevenue() ?: ""
    }

    /**
     * One place the discount applies to; placeId stays null when the JSON has no id.
     */
    class AppliedPlace {
        @SerializedName("id")
        private var placeId: Long? = null

        @SerializedName("name")
        @JvmField var placeName: String? = null

        @SerializedName("address")
        @JvmField var address: String? = null

        fun getAddress(): String? {
            return address
        }

        fun getPlaceId(): Long? {
            return placeId
        }

        fun getPlaceName(): String? {
            return placeName
        }
    }

    /**
     * One tier of a tiered discount, holding its order amount and its discount split.
     */
    class DiscountFrame {
        @SerializedName("discount_value")
        @JvmField var discountValue: String? = null

        @SerializedName("order_amount")
        private var orderAmount: String? = null

        @SerializedName("merchant_discount_value")
        private var merchantDiscountValue: String? = null

        @SerializedName("foody_discount_value")
        private var foodyDiscountValue: String? = null

        @SerializedName("max_discount_amount")
        @JvmField var maxDiscount: String? = null

        @SerializedName("budget")
        @JvmField var budget: String? = null

        /**
         * Returns the tier's order amount; the tier has no separate name field.
         */
        val name: String?
            get() = orderAmount

        fun getDiscountValue(): String? {
            return discountValue
        }

        fun getOrderAmount(): String? {
            return orderAmount
        }

        fun getFoodyDiscountValue(): String? {
            return foodyDiscountValue
        }

        fun getMerchantDiscountValue(): String? {
            return merchantDiscountValue
        }
    }

    /**
     * Aggregated usage figures: money totals are kept as strings and counts as Ints, which default
     * to 0 when their keys are missing.
     */
    class DiscountReport {
        @SerializedName("total_redemption")
        private var totalRedemption = 0

        @SerializedName("total_revenue")
        private var totalRevenue: String? = null

        @SerializedName("total_discount")
        private var totalDiscount: String? = null

        @SerializedName("total_merchant_discount")
        private var totalMerchantDiscount: String? = null

        @SerializedName("total_foody_discount")
        private var totalFoodyDiscount: String? = null

        @SerializedName("total_order")
        @JvmField var totalOrder = 0

        @SerializedName("total_customer")
        @JvmField var totalCustomer = 0

        @SerializedName("total_new_customer")
        @JvmField var totalNewCustomer = 0

        fun getTotalDiscount(): String? {
            return totalDiscount
        }

        fun getTotalFoodyDiscount(): String? {
            return totalFoodyDiscount
        }

        fun getTotalMerchantDiscount(): String? {
            return totalMerchantDiscount
        }

        fun getTotalRedemption(): Int {
            return totalRedemption
        }

        fun getTotalRevenue(): String? {
            return totalRevenue
        }
    }

}

/**
 * This and the three properties below only forward to the matching getter, so they return the same
 * values.
 */
val DiscountInfo2.firstActiveItemLimit: Int
    get() = getFirstActiveItemLimit()

val DiscountInfo2.firstInactiveItemLimit: Int
    get() = getFirstInactiveItemLimit()

val DiscountInfo2.firstActiveLimitPerUser: Int
    get() = getFirstActiveLimitPerUser()

val DiscountInfo2.firstInactiveLimitPerUser: Int
    get() = getFirstInactiveLimitPerUser()
