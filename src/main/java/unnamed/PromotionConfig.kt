package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Promotion limits from the global settings: the lowest percent and flat discounts a merchant may
 * set, and the lowest percent of a promo code. Missing keys read 0.
 */
class PromotionConfig {

    @SerializedName("min_discount")
    val minDiscount: Int = 0

    @SerializedName("min_flat_discount")
    val minFlatDiscount: Int = 0

    @SerializedName("promo_code_min_percent")
    val promoCodeMinPercent: Int = 0
}
