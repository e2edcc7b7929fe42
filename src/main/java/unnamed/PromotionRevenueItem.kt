/*
 * Immutable revenue row for one promotion code, holding the usage counts as ints and the paid and
 * revenue totals as nullable strings, drawn with the discount revenue layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionRevenueItem(
    val promotionCode: String?, val totalCodeUsed: Int,
    val totalCode: Int,
    val totalPaid: String?,
    val totalMerchantPaid: String?,
    val totalNowPaid: String?,
    val totalRevenue: String?
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_new_discount_revenue
}
