package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * The conditions block of the promotion detail. minValue is the minimum order value, or the minimum
 * quantity for a price slash with an invitation.
 */
class ConditionsItem(
    val discountType: Byte,
    val discountUnit: Byte,
    val minValue: String?,
    val usageLimit: Int,
    val applyDays: String?,
    val applyHours: String?,
    val note: String?,
    val detail: String?
) : ListItem2() {
    override fun getLayoutId() = R.layout.item_promotion_detail_row
}
