/*
 * Sends batch changes for dishes of the cached restaurant: it either sets one status and time
 * window on several dishes or deletes several dishes. Each call first calls refreshView on the
 * view, then fills the injected task's parameters, then runs the task through subscribeTask. A
 * status update passes the Int that the task emits to onTimeRangeSelected. Two known error codes
 * are posted on EventBus2 as message resources.
 */
package com.dornelia.foody.nowmerchant.menu.ui.batch

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import unnamed.BaseSubscriber
import unnamed.BulkDeleteUseCase
import unnamed.DataCache
import unnamed.DishBatchCallback
import unnamed.DishOrderRequest
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.EventBus2
import unnamed.OutOfServiceDishLoader
import unnamed.TimeRangeListener2

class DishBatchFragmentPresenter(callback: TimeRangeListener2)
    : BasePresenter<TimeRangeListener2>(callback) {

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var dishDeleteTask: BulkDeleteUseCase

    @Inject lateinit var updateDishStatusTask: OutOfServiceDishLoader

    fun updateDishStatus(ids: List<Long>,
                         status: Byte,
                         startTime: Long,
                         endTime: Long) {

        view.refreshView()
        val restaurantId = dataCache.getRestaurantId()
        // Every id gets the same status and the same converted times. For example, a startTime of
        // 1_500_999 ms becomes 1500 seconds, because integer division drops the remainder.
        val items = arrayListOf<DishService.DishUpdateStatus>()
        // Times are sent in seconds; non-positive values mean "not set"
        ids.mapTo(items) {
            DishService.DishUpdateStatus(
                    it,
                    if (startTime > 0) startTime / 1000 else null,
                    if (endTime > 0) endTime / 1000 else null,
                    status
            )
        }
        // The batch path always passes false for the flag that DishPresenter fills from its
        // isEditDishMode argument.
        updateDishStatusTask.params = DishService.CreateOutOfServiceDishParams(
                restaurantId,
                false,
                items
        )
        subscribeTask(updateDishStatusTask, object : BaseSubscriber<Int>() {
            override fun setLoading(isLoading: Boolean) {
                // hideLoading2 is called whatever the isLoading value is.
                view.hideLoading2()
            }

            override fun onData(data: Int) {
                view.onTimeRangeSelected(data)
            }

            // Returns true only for the two codes it turns into a posted message. Any other code
            // posts nothing and returns false.
            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                return when {
                    errorResponse.hasErrorCode("error_object_invalid_to_update") -> {
                        EventBus2.post(ErrorResult(R.string.menu_msg_update_dish_invalid, ""))
                        true
                    }

                    errorResponse.hasErrorCode("error_item_inactive") -> {
                        EventBus2.post(ErrorResult(R.string.menu_item_invalid, ""))
                        true
                    }

                    else -> {
                        false
                    }
                }
            }
        })
    }

    fun deleteDish(ids: List<Long>) {
        view.refreshView()
        // The outcome of the delete is handled by a DishBatchCallback that holds this presenter,
        // not by an inline subscriber.
        dishDeleteTask.param = DishOrderRequest(dataCache.getRestaurantId(), ids)
        subscribeTask(dishDeleteTask, DishBatchCallback(this))
    }
}
