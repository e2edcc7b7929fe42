package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Only dailyLimit can change after construction; its bounds and the editable flag are fixed.
 */
class RedemptionInputItem(val editable: Boolean, val minDailyLimit: Int, val maxDailyLimit: Int, var dailyLimit: Int) : ListItem(R.layout.item_promotion_collection_input_redemption) {

    /**
     * The lowest allowed limit is the larger of minOv and minTotalLimit; there is no upper bound.
     */
    constructor(minOv: Int, canEdit: Boolean, quantity: Int, minTotalLimit: Int) :
            this(canEdit, maxOf(minOv, minTotalLimit), 0, quantity)
}
