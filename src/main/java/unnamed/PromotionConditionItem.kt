/*
 * A read-only list row describing promotion conditions. A second constructor reuses the primary
 * fields for discount conditions.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionConditionItem(val promotionType: Byte,
                             val discountType: Byte,
                             val totalLimit: Int,
                             val totalLimitPerUser: Int,
                             val dailyLimit: Int,
                             val dailyLimitPerUser: Int,
                             val minOrder: String?,
                             val maxDiscount: String?) : ListItem2() {

    /**
     * Set only by the secondary constructor; otherwise it stays 0.
     */
    var maxPercent: Int = 0
    var weDiscount: String? = null

    /**
     * Maps its arguments by position onto the primary constructor: discountType becomes
     * promotionType, valueType becomes discountType, fromHours and toHours become dailyLimit and
     * dailyLimitPerUser, priceApplies becomes minOrder, and maxAmount becomes maxDiscount. Both
     * total limits are 0.
     */
    constructor(
        discountType: Byte,
        valueType: Byte,
        maxPercent: Int,
        maxAmount: String?,
        fromHours: Int,
        toHours: Int,
        priceApplies: String?,
        weDiscount: String?
    ) : this(discountType, valueType, 0, 0, fromHours, toHours, priceApplies, maxAmount) {
        this.maxPercent = maxPercent
        this.weDiscount = weDiscount
    }

    override fun getLayoutId(): Int = R.layout.item_new_discount_conditions

}
