package unnamed

import com.dornelia.foody.nowmerchant.R

/**
 * Only dailyLimit can change after construction; its bounds and the editable flag are fixed.
 */
class RedemptionInputItem(val editable: Boolean, val minDailyLimit: Int, val maxDailyLimit: Int, var dailyLimit: Int) : ListItem(R.layout.item_promotion_collection_input_redemption)
