/*
 * Subscriber that reads a discount id list response and updates promotion tab counts: for each
 * promotion info whose status is not 2, the view receives that status and the size of its
 * promotions. Errors are always marked handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.PromotionTabPresenter

class PromotionDiscountCallback(val presenter: PromotionTabPresenter) : BaseSubscriber<Any>() {
    override fun onData(data: Any?) {
        val data = data as DiscountContract.DiscountIdListResponse
        val promotionInfos = data.getPromotionInfos()
        // A null or empty info list leaves every tab count unchanged.
        if (!promotionInfos.isNullOrEmpty()) {
            val list = promotionInfos
            for (infoItem in list) {
                if (infoItem.promotionStatus.toInt() != 2) {
                    val view = presenter.view
                    val promotionStatus = infoItem.promotionStatus
                    var promotions: List<*>? = infoItem.promotions
                    // Null promotions count as zero; for example, status 1 with null promotions
                    // calls updateTabCount(1, 0).
                    if (promotions == null) {
                        promotions = emptyList<Any>()
                    }
                    view.updateTabCount(promotionStatus, promotions.size)
                }
            }
        }
    }

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean = true
}
