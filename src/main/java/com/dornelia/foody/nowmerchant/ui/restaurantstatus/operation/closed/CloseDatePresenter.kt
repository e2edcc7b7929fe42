/*
 * Adds custom closed days for the cached restaurant and reports the result to a PrinterSettingView
 * through showPrinterName. A null argument signals success, and a message signals a known
 * conflict. Only the custom-days task and DataCache are used here. The other lateinit tasks are
 * held for callers.
 */
package com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed

import com.dornelia.foody.nowmerchant.core.base.BasePresenter

import unnamed.CustomDaysUseCase
import unnamed.BaseSubscriber
import unnamed.ConfigUseCase
import unnamed.CustomDaysRequest
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.OperationTimeUseCase
import unnamed.PrinterSettingView
import unnamed.ScheduledOrderSource

class CloseDatePresenter(callback: PrinterSettingView) : BasePresenter<PrinterSettingView>(callback) {
    lateinit var closeDateTask: OperationTimeUseCase
    lateinit var closeDateListTask: ConfigUseCase
    lateinit var addCustomCloseDayTask: CustomDaysUseCase
    lateinit var dataCache: DataCache
    lateinit var closeDateHelper: ScheduledOrderSource

    /**
     * customDays is sent as given, with no checks for empty lists or duplicates. isOverride is
     * passed through unchanged.
     */
    fun addCustomCloseDays(customDays: List<Long>, isOverride: Boolean) {
        mCallback.refreshView()
        // The request must be assigned to param before subscribeTask, so that the task sends the
        // current restaurant id and days.
        addCustomCloseDayTask.param = CustomDaysRequest(dataCache.getRestaurantId(), customDays, isOverride)
        subscribeTask(addCustomCloseDayTask, object : BaseSubscriber<ErrorResponse>() {
            override fun setLoading(loading: Boolean) {
                mCallback.hideLoading2()
            }

            // Success shows the printer name with null, which signals no conflict message.
            override fun onData(t: ErrorResponse) {
                mCallback.showPrinterName(null)
            }

            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                // Only the error_time_range_existed code is handled here: its message is shown and
                // true marks it as consumed.
                if (error != null) {
                    if (error.hasErrorCode("error_time_range_existed")) {
                        mCallback.showPrinterName(error.message)
                        return true
                    }
                }
                // Null errors and every other code return false and are not consumed here.
                return false
            }
        })
    }


}
