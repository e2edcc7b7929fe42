/*
 * Gson model of merchant settings: feature flags, a price-frame limit, guide links, dish guide
 * links, a promotion config and a custom price period. Because the class has a no-arg constructor,
 * any field missing from the JSON keeps its initializer. The freeze-sub and login-entrance flags
 * then default to true, the freeze flag to false, the frame limit to 5, and every link and nested
 * object to null.
 */
package unnamed


import com.google.gson.annotations.SerializedName
class MerchantConfig {

    @SerializedName("staff_management_function_freeze_sub")
    val staffManagementFunctionFreezeSub = true
    @SerializedName("max_custom_price_frames")
    val maxCustomPriceFrames = 5
    /**
     * Unlike the other flags this one is a var, so app code may change it after parsing.
     */
    @SerializedName("staff_management_function_freeze")
    var staffManagementFunctionFreeze = false
    @SerializedName("ggl_login_entrance")
    val gglLoginEntrance = true
    @SerializedName("prepare_time_guide_url")
    var prepareTimeGuideUrl: String? = null
    @SerializedName("set_photo_guide_url")
    var setPhotoGuideUrl: String? = null
    @SerializedName("preferred_merchant_guide_url")
    var preferredMerchantGuideUrl: String? = null
    @SerializedName("preferred_merchant_privilege_url")
    var preferredMerchantPrivilegeUrl: String? = null
    @SerializedName("punishment_guide_url")
    var punishmentGuideUrl: String? = null

    @SerializedName("collection_guide_url")
    var collectionGuideUrl: String? = null

    /**
     * Null when the key is absent rather than an empty list, so callers must handle null.
     */
    @SerializedName("dish_guide_link_list")
    var dishGuideLinks: List<DishGuideLinkInfo>? = null

    @SerializedName("promotion_config")
    var promotionConfig: PromotionConfig? = null

    @SerializedName("custom_price_period")
    var customPricePeriod: TimeRangeData? = null
}
