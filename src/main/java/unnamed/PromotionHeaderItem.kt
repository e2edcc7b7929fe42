package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Head of the promotion detail: type, status, dates, days left and how many places it applies to.
 */
class PromotionHeaderItem(
    val discountType: Byte,
    val status: Int,
    val creator: Int,
    val daysLeft: Int,
    val startTime: String,
    val endTime: String,
    val placeCount: Int,
    val label: String?,
    val description: String?
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_promotion_detail_row
}
