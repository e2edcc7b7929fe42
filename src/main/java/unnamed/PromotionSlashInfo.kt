package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * List row model drawn with the item_promotion_slash_info layout; every field stays mutable.
 */
class PromotionSlashInfo(
    var hasTopping: Boolean,
    var valueType: Byte,
    var discount: String?,
    var isAllTopping: Boolean
) : TypedItem4(R.layout.item_promotion_slash_info) {
    /**
     * Whether the merchant accepted the price-slash policy; the next button follows it.
     */
    var isPolicyAccepted: Boolean = false
}
