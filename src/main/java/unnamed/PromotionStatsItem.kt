package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Usage figures of a running or finished promotion; amounts stay as the server's text.
 */
class PromotionStatsItem(
    val usedCount: Int,
    val usedBudget: Long,
    val minOrderValue: String?,
    val revenue: String?,
    val orderCount: Int,
    val customerCount: Int,
    val newCustomerCount: Int
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_promotion_detail_row
}
