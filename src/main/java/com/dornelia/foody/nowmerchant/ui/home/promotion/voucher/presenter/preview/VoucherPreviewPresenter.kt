/*
 * Drives a PromotionView2 screen that shows one voucher. loadVoucherDetail fetches the voucher
 * through the injected loader and hands the view either the reply or an empty state, while
 * trackViewVoucher sends a view event to analytics. The fields marked for injection must be filled
 * before either method is called.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.preview

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.GetVoucherDetailParam
import unnamed.PreviewUseCase
import unnamed.PromotionView2
import unnamed.RepositoryFetchLoader
import unnamed.ReplyResponse6
import unnamed.TrackingEntity
import unnamed.WalletActionListener

class VoucherPreviewPresenter(callback: PromotionView2) : BasePresenter<PromotionView2>(callback) {

    @Inject
    lateinit var voucherDetailTask: RepositoryFetchLoader
    @Inject
    lateinit var previewTask: PreviewUseCase
    @Inject
    lateinit var analyticsHelper: WalletActionListener
    @Inject
    lateinit var dataCache: DataCache

    fun loadVoucherDetail(voucherId: Int?) {
        view.showLoading()
        // The request pairs the given voucher id with the restaurant id from the cache, and it is
        // set on the loader field before subscribing, so each call replaces the previous param.
        voucherDetailTask.param = GetVoucherDetailParam(voucherId, dataCache.restaurantId)
        subscribeTask(voucherDetailTask, object : BaseSubscriber<ReplyResponse6>() {
            // Hides the loading indicator whatever isLoading is, closing the showLoading call made
            // above.
            override fun setLoading(isLoading: Boolean) {
                view.hideLoading2()
            }

            // Passes the error code to the view's handler, or null when no error object is given.
            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                return view.handleError(error?.code)
            }

            override fun onData(t: ReplyResponse6) {
                val model = t.reply
                model?.let {
                    view.showItem(it)
                } ?: run {
                    view.showEmpty()
                }
            }
        })
    }

    fun trackViewVoucher(
        requestId: String?,
        voucherId: Int?,
        statusCode: Int?,
        sendDate: String?,
        redeemDate: String?
    ) {
        // Any status code other than 1 or 2, including null, is reported as send_failed; for
        // example 2 gives pending_approval.
        var status = "send_failed"
        statusCode?.let {
            when (it) {
                1 -> status = "sent"
                2 -> status = "pending_approval"
            }
        }
        // Null arguments are left out of the bundle rather than written as empty values, while
        // voucher_status is always present.
        val bundle = Bundle().apply {
            requestId?.let {
                putString("request_id", requestId)
            }
            voucherId?.let {
                putString("voucher_id", voucherId.toString())
            }
            putString("voucher_status", status)
            sendDate?.let {
                putString("voucher_send_date", sendDate)
            }

            redeemDate?.let {
                putString("voucher_redeem_date", redeemDate)
            }
        }

        analyticsHelper.openDialog("view_voucher_track", TrackingEntity("view", "foody_merchant_view_voucher"), bundle)
    }
}
