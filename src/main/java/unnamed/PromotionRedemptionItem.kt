/*
 * A list row that holds four redemption limits and is bound to the promotion collection redemption
 * layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PromotionRedemptionItem(
    val totalLimit: Int,
    val totalLimitPerUser: Int,
    val dailyLimit: Int,
    val dailyLimitPerUser: Int
) : ListItem(R.layout.item_promotion_collection_redemption)
