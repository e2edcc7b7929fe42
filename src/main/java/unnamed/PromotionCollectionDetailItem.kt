package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * List item represents promotion collection detail
 */
class PromotionCollectionDetailItem(
    val name: String,
    val startTime: Long,
    val endTime: Long,
    val discountType: Byte,
    val discountValue: Int,
    val minItemPrice: Int,
    val minOrderAmount: Int,
    val allMenu: Boolean,
    val applyOnTopping: Boolean
) : ListItem(
    R.layout.item_promotion_collection_detail,
)
