/*
 * Sends a restaurant open or closed status change to the server and reports the outcome to a
 * RestaurantStatusView. updateRestaurantStatus stamps the incoming status with the restaurant id
 * from DataCache and turns it into a ShopClosureRequest. It stores that request in the
 * DelayedPushSource session, then subscribes through subscribeTask. The subscriber passes data to
 * onStatusUpdated and resets the view on error.
 */
package com.dornelia.foody.nowmerchant.ui.restaurantstatus

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DelayedPushSource
import unnamed.ErrorResponse
import unnamed.RestaurantStatus
import unnamed.RestaurantStatusLoader
import unnamed.RestaurantStatusView
import unnamed.ShopClosureRequest

class RestaurantStatusPresenter(callBack: RestaurantStatusView) : BasePresenter<RestaurantStatusView>(callBack) {
    lateinit var restaurantStatusHelper : RestaurantStatusLoader
    lateinit var restaurantStatusTask: DelayedPushSource
    lateinit var dataCache : DataCache

    /**
     * The restaurant field of the argument is ignored and replaced with the cached id. The time
     * window and reason are sent only when they are not -1.
     */
    fun updateRestaurantStatus(restaurantStatus: RestaurantStatus) {
        mCallback.refreshView()
        val restaurantWithId =
                restaurantStatus.copy(restaurant = dataCache.getRestaurantId())
        restaurantStatusTask.session = ShopClosureRequest().apply {
            setRestaurantId(restaurantWithId.restaurant)
            setStatus(restaurantWithId.status)
            // When status is -1, the request carries no from/to times, only the id, the status and
            // possibly the reason.
            if (restaurantWithId.status.toInt() != -1){
                setFromTime(restaurantWithId.from)
                setToTime(restaurantWithId.to)
            }

            // A reason of -1 is left out of the request. Any other value is sent as it is.
            if (restaurantWithId.reason.toInt() !=-1){
                setReason(restaurantWithId.reason)
            }
        }

        // The session must be set before subscribing, because the task reads its request from
        // there.
        subscribeTask(restaurantStatusTask, object : BaseSubscriber<RestaurantStatus>() {
            override fun setLoading(loading: Boolean) {
                // The loading flag is ignored, so hideLoading2 runs on every loading callback,
                // both at start and at end.
                mCallback.hideLoading2()
            }

            override fun onData(response: RestaurantStatus) {
                mCallback.onStatusUpdated(response)
            }

            // The view is reset for any error, including a null one, and false is returned in
            // every case.
            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                mCallback.onReset()
                return false
            }
        })
    }

    fun getRestaurantName(): String {
        return dataCache.getRestaurantName()
    }
}
