package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Discount terms row of a collection invitation. Times are in milliseconds; discountType 1 is a
 * percentage.
 */
class DiscountSummaryItem(
    discountType: Byte,
    val discountValue: Int,
    val startTime: Long,
    val endTime: Long,
    val isAllItems: Boolean,
    val isAppliedToTopping: Boolean,
    priceConstraint: Int
) : BaseListItem(R.layout.view_invitation_discount) {
    val discountType: Int = discountType.toInt()

    val priceConstraint: Double = priceConstraint.toDouble()
}
