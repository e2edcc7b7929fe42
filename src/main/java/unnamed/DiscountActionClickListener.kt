/*
 * Turns the confirmed discount form held by the summary fragment into a request and runs it
 * through the activity's DiscountPresenter. The promotionType byte selects the path. Type 5 builds
 * a PromotionRequest for createSlashDiscountTask. Type 4 fills an UpdateDiscountParam with limits,
 * dates and time frames, and type 1 fills one with prices parsed from the form's text; both go to
 * requestDiscountTask with different callbacks. Each path shows loading before executing. The
 * confirm dialog is dismissed afterwards for every type, including one that matches no branch.
 */
package unnamed

import android.text.TextUtils
import android.view.View
import unnamed.NumberFormatUtils.trimAndRemoveCommas

import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountActivity
import com.dornelia.foody.nowmerchant.ui.home.promotion.discount.DiscountPresenter

class DiscountActionClickListener(private val fragment: DiscountSummaryFragment) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        val bottomSheet: DiscountSummaryFragment =
            fragment
        // Casting to DiscountActivity throws ClassCastException if the fragment is hosted by any
        // other activity.
        val activity = fragment.requireActivity() as DiscountActivity
        val input = bottomSheet.request
        if (input.promotionType == 5.toByte()) {
            val presenter =
                activity.presenter as DiscountPresenter
            presenter.view.showLoading()
            // The param is set on the instance read here, while execute later reads
            // createSlashDiscountTask again, so the request only reaches execution if that
            // property yields the same object both times.
            val task: DiscountIdLoader = presenter.createSlashDiscountTask
            val storeId = presenter.dataCache.storeId
            if (input.applyAllMenu) {
                val weekDays: MutableList<Byte> =
                    mutableListOf()
                // The list always starts with 1 and gains 2 when toppings are included or
                // applyType is 1. For example, applyType 2 without topping gives [1], and
                // applyType 1 gives [1, 2].
                weekDays.add(1.toByte())
                if (input.includeTopping || input.applyType == 1.toByte()) {
                    weekDays.add(2.toByte())
                }
                // Only a positive promotionId is sent; zero or negative becomes null.
                val requestId =
                    if (input.promotionId > 0) input.promotionId else null
                // Start and end times are integer-divided by 1000, so 1,500 becomes 1. The type
                // byte is 2 when applyType is 1 and 3 otherwise.
                val discount = PromotionRequest(
                    storeId,
                    input.name,
                    input.startTime / 1000L,
                    input.endTime / 1000L,
                    if (input.applyType == 1.toByte()) 2.toByte() else 3.toByte(),
                    UIUtils.parseCurrency(input.price),
                    weekDays,
                    requestId = requestId
                )
                task.param = discount
            } else {
                val discount: MutableList<DishDiscountRequest> =
                    mutableListOf()
                // A null dishItems is treated as an empty list, which yields no dish groups.
                val flatList =
                    if (input.dishItems == null) emptyList<DiscountInputTime>() else input.dishItems!!
                // Consecutive items sharing a frameIndex form one DishDiscountRequest, priced from
                // the first item of the run. Frames [0, 0, 1] give two groups, with ids {a, b} and
                // {c}. Equal frames that are not adjacent produce separate groups.
                var index = 0
                while (index < flatList.size) {
                    val currentFrame = flatList[index].frameIndex
                    val price = UIUtils.parseCurrency(flatList[index].discountPrice)
                    val itemIds: MutableList<Long> = mutableListOf()
                    // The current item always matches its own frame, so each pass advances index
                    // at least once and the outer loop ends.
                    while (index < flatList.size && flatList[index].frameIndex == currentFrame) {
                        itemIds.add(flatList[index].id)
                        index++
                    }
                    discount.add(DishDiscountRequest(price, itemIds))
                }
                val requestId =
                    if (input.promotionId > 0) input.promotionId else null
                // Per-dish requests use type byte 1 and no single price; the prices travel inside
                // discountDishes.
                val request = PromotionRequest(
                    storeId,
                    input.name,
                    input.startTime / 1000L,
                    input.endTime / 1000L,
                    1.toByte(),
                    discountDishes = discount,
                    requestId = requestId
                )
                task.param = request
            }
            presenter.execute(presenter.createSlashDiscountTask, DiscountCallback3(
                presenter, input))
        } else if (input.promotionType == 4.toByte()) {

            val presenter =
                activity.presenter as DiscountPresenter
            presenter.view.showLoading()
            // Name is set only when non-empty, and time frames only when non-null and non-empty;
            // dates go through formatIsoDate.
            val param = DiscountContract.UpdateDiscountParam()
            param.setRestaurantIds(input.restaurants.map { it.id })
            param.setPromotionId(input.promotionId)
            param.setLimitPerOrder(input.limitPerOrder)
            param.setTotalLimit(input.totalLimit)
            param.setStartDate(AppDateFormatter.formatIsoDate(input.startTime))
            param.setEndDate(AppDateFormatter.formatIsoDate(input.endTime))
            param.setNote(input.note)
            param.setType(input.type)
            param.setApplyType(input.applyType)
            if (!TextUtils.isEmpty(input.name)) {
                param.setName(input.name)
            }
            val timeFrames = input.timeFrames
            if (!timeFrames.isNullOrEmpty()) {
                param.setTimeFrames(timeFrames)
            }
            val updatePromotionTask = presenter.requestDiscountTask
            updatePromotionTask.param = param
            presenter.execute(
                presenter.requestDiscountTask,
                DiscountCallback(presenter, input)
            )
        } else if (input.promotionType == 1.toByte()) {
            val presenter =
                activity.presenter as DiscountPresenter
            presenter.view.showLoading()
            // Each text amount goes through trimAndRemoveCommas and then asFloatOrZero before use.
            val originalPrice =
                asFloatOrZero(trimAndRemoveCommas(input.price))
            val discountValue =
                asFloatOrZero(trimAndRemoveCommas(input.discountValue))
            val sparePrice =
                asFloatOrZero(trimAndRemoveCommas(input.sparePrice))
            val spareQuantity =
                asFloatOrZero(trimAndRemoveCommas(input.spareQuantity))
            val param = DiscountContract.UpdateDiscountParam()
            param.setRestaurantIds(input.restaurants.map { it.id })
            param.setPromotionId(input.promotionId)
            // The sent discount price is the original minus the discount value, e.g. 50000 − 10000
            // = 40000.
            param.setDiscountPrice(originalPrice - discountValue)
            param.setName(input.name)
            param.setLimitPerOrder(input.limitPerOrder)
            param.setTotalLimit(input.totalLimit)
            param.setOriginalPrice(originalPrice)
            param.setMinOrderAmount(asFloatOrZero(trimAndRemoveCommas(input.minOrder)))
            param.setMaxDiscountAmount(asFloatOrZero(trimAndRemoveCommas(input.maxDiscount)))
            param.setStartDate(AppDateFormatter.formatIsoDate(input.startTime))
            param.setEndDate(AppDateFormatter.formatIsoDate(input.endTime))
            param.setType(input.type)
            param.setApplyType(input.applyType)
            // A spare price of zero is still sent, while a spare quantity must be above zero; a
            // note is sent only when non-empty.
            if (sparePrice >= 0) {
                param.setSparePrice(sparePrice)
            }
            if (spareQuantity > 0) {
                param.setSpareQuantity(spareQuantity)
            }
            if (!TextUtils.isEmpty(input.note)) {
                param.setNote(input.note)
            }
            val addPromotionTask = presenter.requestDiscountTask
            addPromotionTask.param = param
            presenter.execute(
                presenter.requestDiscountTask,
                DiscountCallback2(presenter, input)
            )
        }
        // confirmDialog may be null, so dismiss is skipped then.
        val dialog = bottomSheet.confirmDialog
        dialog?.dismiss()
    }

}
