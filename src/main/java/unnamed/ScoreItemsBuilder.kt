/*
 * Builds the flat list for the score detail screen from a MerchantStatus. It starts with a total
 * item, then turns each stat into an OperationScoreItem. The items are sorted into groups by
 * thresholds, and each non-empty group is led by a title item.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.report.score.ScoreDetailPresenter

class ScoreItemsBuilder(private val restaurantId: Long, private val presenter: ScoreDetailPresenter) : (MerchantStatus) -> List<ItemViewModel> {

    override fun invoke(merchantStatus: MerchantStatus): List<ItemViewModel> = ArrayList<ItemViewModel>().apply {
        // Computed once and set on every item as isCurrentRestaurant.
        val isImmediateMerchant = restaurantId == presenter.dataCache.restaurantId
        add(OperationScoreTotalItem())
        val allScoreItems = merchantStatus.stats.map {
            // && binds tighter than ||, so the warning shows for type 5 with immediateConfirmed,
            // or for type 4 without hasNmWallet.
            val isMartExpress = it.type == 5.toByte() && merchantStatus.immediateConfirmed || it.type == 4.toByte() && !merchantStatus.hasNmWallet
            OperationScoreItem(
                    type = it.type,
                    value = it.value,
                    unit = it.unit,
                    happy = it.happyValue,
                    sad = it.sadValue,
                    max = it.maxValue,
                    recommendMin = it.recommendValue.min,
                    recommendMax = it.recommendValue.max,
                    name = it.name ?: "",
                    description = it.description ?: "",
                    showNewTag = it.isNew,
                    isShowWarning = isMartExpress,
                    isCurrentRestaurant = isImmediateMerchant
            )
        }
        // Group keys: 1 = good, 2 = normal, 3 = poor
        val scoreGroups = allScoreItems.groupBy {
            // Checked first, so a type 3 item valued exactly 0 lands in group 2 whatever its
            // thresholds.
            if (it.type == 3.toByte() && it.value == 0f) {
                2
            } else if (it.happy > it.sad) {
                // Higher is better here: with happy 90 and sad 70, a value of 95 gives 1, 80 gives
                // 2 and 60 gives 3.
                when {
                    it.value >= it.happy -> 1
                    it.value >= it.sad -> 2
                    else -> 3
                }
            } else {
                // Lower is better, which also applies when happy equals sad: with happy 5 and sad
                // 10, a value of 4 gives 1, 7 gives 2 and 12 gives 3.
                when {
                    it.value <= it.happy -> 1
                    it.value <= it.sad -> 2
                    else -> 3
                }
            }
        }
        (3 downTo 1).forEach { type ->
            val scoreItems = scoreGroups[type]
            // Groups are added worst first, 3 then 2 then 1, each after a title carrying its size.
            // Missing groups add nothing, and groupBy keeps stat order within a group.
            if (scoreItems != null && scoreItems.isNotEmpty()) {
                add(OperationScoreTitleItem(scoreItems.size, type.toByte()))
                addAll(scoreItems)
            }
        }
    }
}
