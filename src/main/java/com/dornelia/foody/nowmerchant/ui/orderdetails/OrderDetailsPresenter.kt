/*
 * Extends PrintPresenter with order-detail collaborators, most injected as dagger Lazy so each
 * task is built on its first get(). Several read-only properties re-expose the same objects under
 * other names, and two test bits of the cached featureFlags. modifyOrder sets order info on the
 * modify task, refreshes the view and subscribes; success reports which message was given, and
 * errors go to showError.
 */
package com.dornelia.foody.nowmerchant.ui.orderdetails

import dagger.Lazy

import android.text.TextUtils
import com.dornelia.foody.nowmerchant.ui.print.PrintPresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.CodeListUseCase
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.GetOrderDetailUseCase
import unnamed.OrderDetailListTask
import unnamed.GlobalSettingsStore
import unnamed.ModifyOrderUseCase
import unnamed.OrderApi.PayStatusResponse
import unnamed.SearchResultView
import unnamed.UnitTask
import unnamed.WalletActionListener
import unnamed.WalletDatabaseManager

class OrderDetailsPresenter constructor(callback: SearchResultView) : PrintPresenter<SearchResultView>(callback) {
    @Inject
    internal lateinit var databaseManager: WalletDatabaseManager

    @Inject
    lateinit var orderUpdateTask: Lazy<CodeListUseCase>

    @Inject
    lateinit var orderRefreshTask: Lazy<UnitTask>

    @Inject
    lateinit var modifyOrderTask: Lazy<ModifyOrderUseCase>

    @Inject
    lateinit var dataCache: Lazy<DataCache>

    @Inject
    lateinit var orderLoadTask: Lazy<GetOrderDetailUseCase>

    @Inject
    lateinit var orderDataTask: OrderDetailListTask

    @Inject
    lateinit var orderDetailsHelper: GlobalSettingsStore

    @Inject
    lateinit var analyticsHelper: WalletActionListener

    val analyticsTracker: WalletActionListener
        get() = analyticsHelper

    val mView: SearchResultView
        get() = view

    val mDeleteReplyFeedbackTask: Lazy<UnitTask>
        get() = orderRefreshTask

    val mOrderDetailsUpdateTask: Lazy<ModifyOrderUseCase>
        get() = modifyOrderTask

    /**
     * Pings the assigned shipper of an order already marked done (notify_shipper_as_done).
     */
    val mNotifyShipperTask: Lazy<GetOrderDetailUseCase>
        get() = orderLoadTask

    /**
     * 32768 is 1 shl 15 and 32 is 1 shl 5. For example, flags 32800 make both checks true, and
     * each read calls dataCache.get() again.
     */
    val isFlagBit15Set: Boolean
        get() = (dataCache.get().featureFlags and 32768L) != 0L

    val isFlagBit5Set: Boolean
        get() = (dataCache.get().featureFlags and 32L) != 0L

    fun modifyOrder(orderId: Long,  paymentMethod: String?, billNumber: String?, message: String?, message2: String?) {
        // The fourth argument is always null. Because a dagger Lazy returns the same instance on
        // every get(), the task subscribed below is the one configured here.
        modifyOrderTask.get().setOrderInfo(orderId, paymentMethod, billNumber, null, message, message2)
        view.refreshView()

        subscribeTask(modifyOrderTask.get(), object : BaseSubscriber<PayStatusResponse>() {
            public override fun setLoading(loading: Boolean) {
                view.hideLoading2()
            }

            public override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                view.showError(errorResponse)
                return true
            }

            public override fun onData(modifyOrderResponse: PayStatusResponse) {
                // flag is true only for a non-empty message. The text prefers message, then
                // message2, then an empty string; for example, an empty message with message2 "x"
                // gives (false, "x").
                val flag = !TextUtils.isEmpty(message)
                val string = if (!TextUtils.isEmpty(message)) message!! else message2.orEmpty()
                view.showResult(flag, string)
            }
        })
    }
}
