/*
 * A base presenter for screens that change a single dish of the cached restaurant: it either sets
 * the dish's status with an optional time window or deletes the dish. Both calls refresh the view,
 * fill the injected task's parameters and run the task through subscribeTask. On success the view
 * hears back with the values that were sent. On error, the code is mapped to a string resource
 * through the shared getErrorMessageResId and posted on EventBus2. The class is open and generic
 * over any PriceFrameCallback view, so subclasses can reuse both calls with their own view types.
 */
package com.dornelia.foody.nowmerchant.menu.ui.dish

import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import com.dornelia.foody.nowmerchant.menu.data.dish.DishService
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DeleteDishUseCase
import unnamed.ErrorResponse
import unnamed.ErrorResult
import unnamed.EventBus2
import unnamed.OutOfServiceDishLoader
import unnamed.PriceFrameCallback

open class DishPresenter<V : PriceFrameCallback>(callback: V)
    : BasePresenter<V>(callback) {

    @Inject lateinit var dataCache: DataCache

    @Inject lateinit var deleteTask: DeleteDishUseCase

    @Inject lateinit var updateDishStatusTask: OutOfServiceDishLoader

    /**
     * With the default 0 for both times, both times are sent as null, so a plain status change
     * needs only dishId and status. isEditDishMode is sent unchanged as the request flag.
     */
    fun updateDishStatus(dishId: Long,
                         status: Byte,
                         startTime: Long = 0,
                         endTime: Long = 0,
                         isEditDishMode: Boolean = false) {

        view.refreshView()
        val restaurantId = dataCache.getRestaurantId()
        // Times are sent in seconds; non-positive values mean "not set"
        val items = listOf(
                DishService.DishUpdateStatus(
                        dishId,
                        if (startTime > 0) startTime / 1000 else null,
                        if (endTime > 0) endTime / 1000 else null,
                        status
                )
        )
        updateDishStatusTask.params = DishService.CreateOutOfServiceDishParams(
                restaurantId,
                isEditDishMode,
                items
        )
        subscribeTask(updateDishStatusTask, object : BaseSubscriber<Int>() {
            override fun setLoading(isLoading: Boolean) {
                view.hideLoading2()
            }

            override fun onData(data: Int) {
                // The view receives the original millisecond values and the status as passed in.
                // The Int emitted by the task is not used.
                view.onFrameSaved(status, startTime, endTime)
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                val resId = getErrorMessageResId(this@DishPresenter, errorResponse)
                // The event is posted for every error. A code with no mapping posts a resource id
                // of 0, and only a nonzero id makes the method return true.
                EventBus2.post(ErrorResult(resId, ""))
                return resId != 0
            }
        })
    }

    fun deleteDish(dishId: Long) {
        view.refreshView()
        val restaurantId = dataCache.getRestaurantId()

        deleteTask.mParams = DishService.DeleteDishParam(
                restaurantId,
                dishId
        )

        subscribeTask(deleteTask, object : BaseSubscriber<DishService.CreateUpdateDishResponse>() {
            override fun setLoading(isLoading: Boolean) {
                view.hideLoading2()
            }

            override fun onData(createUpdateDishResponse: DishService.CreateUpdateDishResponse) {
                // Passes on the response together with the dishId of this request.
                view.onFrameUpdated(createUpdateDishResponse, dishId)
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                // Deletion uses the same mapping and the same post-then-return rule as the status
                // update.
                val resId = getErrorMessageResId(this@DishPresenter, errorResponse)
                EventBus2.post(ErrorResult(resId, ""))
                return resId != 0
            }
        })
    }

    companion object {

        /**
         * @return 0 to indicate that we haven't had any message for the current
         * error.
         */
        fun getErrorMessageResId(presenter: DishPresenter<*>, error: ErrorResponse)
                : Int {
            // Matches the code exactly against four values. For example, error_update_head_item
            // gives menu_update_head_item_msg, and any other code, including null if getErrorCode
            // returns one, gives 0.
            return when (error.getErrorCode()) {
                "error_object_invalid_to_update" -> {
                    R.string.menu_msg_update_dish_invalid
                }

                "error_dish_not_found" -> {
                    R.string.menu_dish_not_found_msg
                }

                "error_update_head_item" -> {
                    R.string.menu_update_head_item_msg
                }

                "error_item_inactive" -> {
                    R.string.menu_item_invalid
                }

                else -> {
                    0
                }
            }
        }
    }
}
