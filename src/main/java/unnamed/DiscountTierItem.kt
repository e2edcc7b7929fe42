package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * A later tier of a tiered discount; the first tier is shown as a DiscountItem.
 */
class DiscountTierItem(
    val status: Int,
    val name: String?,
    val discountValue: String?,
    val maxDiscount: String?,
    val budget: String?
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_promotion_detail_row
}
