/*
 * Sends a restaurant status change. confirmStatus reads the restaurant id from dataCache, packs it
 * with the status and time bounds into the task's param, then runs the task through subscribeTask.
 * The result goes back to the view as a showLoading flag. dataCache and
 * confirmRestaurantStatusTask are lateinit, so both must be set before confirmStatus runs.
 */
package com.dornelia.foody.nowmerchant.ui.confirmstatus

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.LoadingView3
import unnamed.RestaurantLoader
import unnamed.RestaurantStatus

class ConfirmStatusPresenter(callback: LoadingView3) : BasePresenter<LoadingView3>(callback) {
    lateinit var confirmRestaurantStatusTask: RestaurantLoader

    lateinit var dataCache:DataCache

    fun confirmStatus(status: Byte, fromTime: String?, toTime: String?) {
        val id = dataCache.getRestaurantId()
        // Each call replaces the param on the one shared task object before subscribing.
        confirmRestaurantStatusTask.param = RestaurantStatus(id,status, fromTime, toTime)

        subscribeTask(confirmRestaurantStatusTask, object : BaseSubscriber<Any>() {
            // The view learns the outcome only from the flag: false on the error path, true on the
            // data path.
            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                view.showLoading(false)
                return true
            }

            override fun onData(data: Any?) {
                data as ErrorResponse
                view.showLoading(true)

            }

        })
    }
}
