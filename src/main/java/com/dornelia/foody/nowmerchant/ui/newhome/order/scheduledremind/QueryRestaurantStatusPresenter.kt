/*
 * Fetches the restaurant status with throttling and hands the result, or a default status on
 * error, to the callback. A non-forced call within ten minutes of the last successful fetch
 * returns without querying; lastQueryTime is set only in onData, so a failed query does not start
 * the wait.
 */
package com.dornelia.foody.nowmerchant.ui.newhome.order.scheduledremind

import android.os.SystemClock
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.ErrorResponse
import unnamed.RestaurantStatus
import unnamed.RestaurantStatusLoader
import unnamed.TimePeriodCallback

class QueryRestaurantStatusPresenter(callback: TimePeriodCallback) : BasePresenter<TimePeriodCallback>(callback) {
    @Inject lateinit var getAndCheckRestaurantStatusTask: RestaurantStatusLoader

    @JvmField
    var lastQueryTime: Long = 0

    fun checkRestaurantStatus(force: Boolean) {
        // elapsedRealtime counts from boot and ignores wall-clock changes; with lastQueryTime at
        // 0, a non-forced call in the first ten minutes of uptime (now at most 600000) is skipped.
        val now = SystemClock.elapsedRealtime()
        // Unless forced, query at most once every ten minutes
        if (!force && now - TEN_MINUTES <= lastQueryTime) return
        subscribeTask(getAndCheckRestaurantStatusTask, object : BaseSubscriber<Any>() {
            override fun onData(data: Any?) {
                val status = data as RestaurantStatus
                mCallback.onTimePeriodSelected(status)
                lastQueryTime = SystemClock.elapsedRealtime()
            }

            override fun setLoading(value: Boolean) {
                mCallback.hideLoading2()
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                mCallback.onTimePeriodSelected(RestaurantStatus())
                return false
            }
        })
    }

    companion object {
        private const val TEN_MINUTES = 10 * 60 * 1000L
    }
}
