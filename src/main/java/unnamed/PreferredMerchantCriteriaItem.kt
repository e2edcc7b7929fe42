/*
 * List item carrying achievement labels, bound to the preferred-merchant-criteria layout.
 */
package unnamed

import com.dornelia.foody.nowmerchant.R

class PreferredMerchantCriteriaItem(items: List<AchievementLabel>) : ItemData(R.layout.item_preferred_merchant_criteria) {
    val items: List<AchievementLabel> = items
}
