package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Summary of a price slash: whether it covers every item, its discount and how many items it names.
 */
class PriceSlashSummaryItem(
    val isAppliedToAll: Boolean,
    val discountText: String,
    val discountUnit: Byte,
    val discountValue: String?,
    val maxDiscount: String?,
    val budget: String?,
    val itemCount: Int,
    val hasInvitation: Boolean
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_promotion_detail_row
}
