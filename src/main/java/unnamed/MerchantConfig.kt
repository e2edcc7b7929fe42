package unnamed

/**
 * Nullable links and nested configs must be null-checked; the flags and the frame limit have
 * defaults.
 */
class MerchantConfig {

    @oi2("staff_management_function_freeze_sub")
    val staffManagementFunctionFreezeSub = true
    /**
     * The default limit is 5 custom price frames.
     */
    @oi2("max_custom_price_frames")
    val maxCustomPriceFrames = 5
    @oi2("staff_management_function_freeze")
    var staffManagementFunctionFreeze = false
    @oi2("ggl_login_entrance")
    val gglLoginEntrance = true
    @oi2("prepare_time_guide_url")
    var prepareTimeGuideUrl: String? = null
    @oi2("set_photo_guide_url")
    var setPhotoGuideUrl: String? = null
    @oi2("preferred_merchant_guide_url")
    var preferredMerchantGuideUrl: String? = null
    @oi2("preferred_merchant_privilege_url")
    var preferredMerchantPrivilegeUrl: String? = null
    @oi2("punishment_guide_url")
    var punishmentGuideUrl: String? = null

    @oi2("collection_guide_url")
    var collectionGuideUrl: String? = null

    @oi2("dish_guide_link_list")
    var dishGuideLinks: List<DishGuideLinkInfo>? = null

    @oi2("promotion_config")
    var promotionConfig: PromotionConfig? = null

    @oi2("custom_price_period")
    var customPricePeriod: TimeRangeData? = null
}
