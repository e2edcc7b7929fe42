package unnamed

/**
 * Amounts stay as strings and type or status codes as bytes, exactly as the keys name them.
 * Numeric fields start at 0 and other fields at null when a key is absent.
 */
class DiscountInfo2 {
    @oi2("name")
    private var name: String? = null

    @oi2("promotion_status")
    private var promotionStatus: Byte = 0

    @oi2("discount_value_type")
    private var discountValueType: Byte = 0

    @oi2("start_time")
    private var startTime: String? = null

    @oi2("end_time")
    private var endTime: String? = null

    @oi2("max_discount_amount")
    private var maxDiscountAmount: String? = null

    @oi2("discount_type")
    private var discountType: Byte = 0

    @oi2("object_type")
    private var objectType: Byte = 0

    @oi2("min_order_amount")
    private var minOrderAmount: String? = null

    @oi2("discount_value")
    private var discountValue: String? = null

    @oi2("applied_places")
    private var appliedPlaces: List<AppliedPlace>? = null

    @oi2("foody_discount_value")
    private var foodyDiscountValue: String? = null

    @oi2("merchant_discount_value")
    private var merchantDiscountValue: String? = null

    @oi2("frames")
    private var frames: ArrayList<DiscountFrame>? = null

    @oi2("report")
    private var report: DiscountReport? = null

    /**
     * Plain Int defaulting to 0, so a missing creator reads as 0.
     */
    @oi2("creator")
    private var creator = 0

    @oi2("code")
    private var code: String? = null

    @oi2("limit_per_user")
    private var limitPerUser: List<ThrottleConfig>? = null

    @oi2("item_limit")
    private var itemLimit: List<ThrottleConfig>? = null

    @oi2("quantity")
    private var quantity = 0

    @oi2("note")
    private var note: String? = null

    @oi2("price_slash")
    private var priceSlash: PromotionSlash? = null

    @oi2("invitation_id")
    private var invitationId = 0

    @oi2("action_status_flags")
    private var actionStatusFlags = 0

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
     * Only a positive id counts as an invitation, so the default 0 and any negative id both mean
     * none.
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
     * max is null, null goes to ViewUtils.intOrZero.
     */
    fun getFirstActiveItemLimit(): Int {
        return ViewUtils.intOrZero(
                itemLimit?.firstOrNull { config -> config.getPeriod().toInt() == 1 }?.getMax()
        )
    }

    fun getFirstActiveLimitPerUser(): Int {
        return ViewUtils.intOrZero(
                limitPerUser?.firstOrNull { config -> config.getPeriod().toInt() == 1 }?.getMax()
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
     * Same lookup as the active variants, but it matches period 0 instead of 1.
     */
    fun getFirstInactiveLimitPerUser(): Int {
        return ViewUtils.intOrZero(
                limitPerUser?.firstOrNull { config -> config.getPeriod().toInt() == 0 }?.getMax()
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

    fun getPriceSlash(): PromotionSlash? {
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

    fun getActionStatusFlags(): Int {
        return actionStatusFlags
    }

    /**
     * A missing report, or a missing total inside it, both give an empty string.
     */
    fun getReportTotalDiscount(): String {
        return report?.getTotalDiscount() ?: ""
    }

    fun getReportTotalFoodyDiscount(): String {
        return report?.getTotalFoodyDiscount() ?: ""
    }

    /**
     * Period 0 entry of itemLimit, with the same null handling as getFirstActiveItemLimit.
     */
    fun getFirstInactiveItemLimit(): Int {
        return ViewUtils.intOrZero(
                itemLimit?.firstOrNull { config -> config.getPeriod().toInt() == 0 }?.getMax()
        )
    }

    fun getReportTotalMerchantDiscount(): String {
        return report?.getTotalMerchantDiscount() ?: ""
    }

    /**
     * 0 when the report is missing, which cannot be told apart from a report with no redemptions.
     */
    fun getReportTotalRedemption(): Int {
        return report?.getTotalRedemption() ?: 0
    }

    fun getReportTotalRevenue(): String {
        return report?.getTotalRevenue() ?: ""
    }

    class AppliedPlace {
        @oi2("id")
        private var placeId: Long? = null

        @oi2("name")
        private var placeName: String? = null

        @oi2("address")
        private var address: String? = null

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

    class DiscountFrame {
        @oi2("discount_value")
        private var discountValue: String? = null

        @oi2("order_amount")
        private var orderAmount: String? = null

        @oi2("merchant_discount_value")
        private var merchantDiscountValue: String? = null

        @oi2("foody_discount_value")
        private var foodyDiscountValue: String? = null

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

    class DiscountReport {
        @oi2("total_redemption")
        private var totalRedemption = 0

        @oi2("total_revenue")
        private var totalRevenue: String? = null

        @oi2("total_discount")
        private var totalDiscount: String? = null

        @oi2("total_merchant_discount")
        private var totalMerchantDiscount: String? = null

        @oi2("total_foody_discount")
        private var totalFoodyDiscount: String? = null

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
