/*
 * Builds a join-collection request from the fragment's first collection item and its promotion
 * info, then runs the presenter's join task with a JoinCollectionCallback2. Loading shows and the
 * task runs only when both values exist.
 */
package unnamed

import android.view.View
import com.dornelia.foody.nowmerchant.ui.home.promotion.collection.JoinCollectionPresenter

class SlashDiscountClickListener(private val fragment: JoinPromotionFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.adapter.firstCollectionItem?.let { header ->
            fragment.promotionInfo?.let { promotion ->
                val presenter = fragment.presenter as JoinCollectionPresenter

                val requestId = promotion.promotionRequestId
                val validity = fragment.adapter.discountId
                presenter.view.showLoading()
                val joinTask = presenter.joinCollectionTask
                val restaurantId = presenter.dataCache.restaurantId
                val dates = header.selectedDates.toLongArray()
                val dishes = header.selectIds.toLongArray()

                // A positive discount id becomes one ThrottleConfig(id, 0, 1); zero or below sends
                // no item limit.
                val throttle = if (validity > 0) {
                    listOf(ThrottleConfig(validity, 0, 1))
                } else {
                    null
                }

                // Request ids of zero or below are sent as null.
                val costId = if (requestId > 0) requestId else null

                val campaignId = promotion.campaignId

                val ranges = promotion.rangeBases.filterNotNull()
                // Selected dates arrive in milliseconds, so 1700000000000 is checked as
                // 1700000000. The set adds a range matched by several dates once, and a date
                // outside every range adds nothing.
                val dateRanges = HashSet<BaseDateRange>()
                // Collect the ranges that contain each selected date, compared in seconds
                dates.map { it / 1000 }.forEach { start ->
                    ranges.firstOrNull { it.startDate <= start && it.endDate >= start }?.let {
                        dateRanges.add(it)
                    }
                }

                // A merchant pay of exactly 100 sends minDiscount as a fixed discount and no
                // merchantPay. Any other value sends merchantPay and no fixed discount.
                val fixedDiscount = if (promotion.minMerchantPay == 100) promotion.minDiscount else null
                // With no dishes selected, null is sent, not an empty list.
                val dishRequests = if (dishes.isNotEmpty()) {
                    listOf(DishDiscountRequest(null, dishes.toList()))
                } else {
                    null
                }

                val pay = if (promotion.minMerchantPay != 100) promotion.minMerchantPay else null
                joinTask.param = PromotionRequest(restaurantId = restaurantId, merchantDiscount = fixedDiscount?.toDouble(), discountDishes = dishRequests,
                        invitationId = campaignId, dateRanges = dateRanges.map { DateRange4(it.startDate, it.endDate) }, merchantPay = pay, requestId = costId, itemLimit = throttle)
                presenter.subscribeTask(joinTask, JoinCollectionCallback2(presenter))
            }
        }
        // Runs even when the header or promotion is missing, so the dialog closes on every click.
        fragment.dialog?.dismiss()
    }

}
