/*
 * An editable condition form row with nullable amounts; limitUse defaults to 100 and limitPerUser
 * to -1.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionConditionFormItem(var minOrder: String? = null, var maxDiscount: String? = null, var limitUse: Int = 100, var limitPerUser: Int = -1) :
    TypedItem4(R.layout.item_new_promotion_condition)
