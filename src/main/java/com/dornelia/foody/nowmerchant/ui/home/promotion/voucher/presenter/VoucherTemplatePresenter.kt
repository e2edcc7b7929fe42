/*
 * Loads the voucher template list for the cached merchant and hands the view a list framed by
 * marker items, deletes single templates, and passes TrackingEntity records with a bundle to
 * analyticsHelper.openDialog. Each request refreshes the view, sets the task's param before
 * subscribeTask, and routes errors to view.handleError. All lateinit fields must be injected
 * before any call.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter

import android.os.Bundle
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DeleteVoucherTemplateParam
import unnamed.DetailLoader
import unnamed.ActionUseCase2
import unnamed.ErrorResponse
import unnamed.OrderDetailListTask
import unnamed.GetVoucherTemplateListParam
import unnamed.PromotionView2
import unnamed.ReplyResponse8
import unnamed.TrackingEntity
import unnamed.VoucherTemplate
import unnamed.WalletActionListener

class VoucherTemplatePresenter(callback: PromotionView2) : BasePresenter<PromotionView2>(callback) {
    lateinit var dataCache: DataCache
    lateinit var getVoucherTemplateListTask: DetailLoader
    lateinit var deleteVoucherTemplateTask: ActionUseCase2
    lateinit var voucherTask: OrderDetailListTask

    lateinit var analyticsHelper: WalletActionListener

    fun deleteVoucherTemplate(voucherTemplateId: Int?) {
        view.refreshView()
        // The view is refreshed even when the id is null; in that case no request is sent.
        if (voucherTemplateId == null) return
        deleteVoucherTemplateTask.param = DeleteVoucherTemplateParam(voucherTemplateId, dataCache.merchantId)
        subscribeTask(deleteVoucherTemplateTask, object : BaseSubscriber<Unit>() {
            override fun onData(t: Unit) {
                view.hideLoading()
            }

            // A null error passes a null code, which leaves the decision to the view.
            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                return view.handleError(error?.code)


            }

            // This calls hideLoading2 whether active is true or false.
            override fun setLoading(active: Boolean) {
                view.hideLoading2()
            }
        })
    }

    fun loadVoucherTemplates() {
        view.refreshView()
        // The merchant id is narrowed with toInt for this param, while the delete param takes it
        // unconverted.
        getVoucherTemplateListTask.param = GetVoucherTemplateListParam(dataCache.merchantId.toInt())
        subscribeTask(getVoucherTemplateListTask, object : BaseSubscriber<ReplyResponse8>() {
            override fun onData(response: ReplyResponse8) {
                response.reply?.let {
                    val elements = it.voucherTemplates?.toMutableList() ?: mutableListOf()
                    // For example, templates [A, B] become [type 2, A, B, type 1]; an empty or
                    // null list is passed on empty, with no markers.
                    if (elements.size > 0) {
                        // Leading item of type 2 and trailing item of type 1 around the templates
                        elements.add(0, VoucherTemplate().apply {
                            this.type = 2
                        })
                        elements.add(VoucherTemplate().apply {
                            this.type = 1
                        })
                    }
                    view.showGroups(elements, it.voucherTypes, it.validTimes)
                }
                // A missing reply shows only the empty view; showGroups is not called.
                if (response.reply == null) {
                    view.showEmptyView()
                }
            }

            override fun shouldHandleError(error: ErrorResponse?): Boolean {
                // The empty view is shown before the view decides whether it handled the error.
                view.showEmptyView()
                return view.handleError(error?.code)
            }

            override fun setLoading(active: Boolean) {
                view.hideLoading2()
            }

        })
    }

    fun trackVoucherSend(reviewId: String?, orderId: String?, isVoucherSection: Boolean, isCreateNew: Boolean) {

        // isVoucherSection picks impression over click, and isCreateNew picks add_voucher_template
        // over create_voucher. Both ids are put into the bundle even when they are null.
        TrackingEntity(operation = if (isVoucherSection) "impression" else "click", pageType = "foody_merchant_send_voucher", targetType = if (isCreateNew) "add_voucher_template" else "create_voucher").apply {
            val bundle = Bundle().apply {
                putString("review_id", reviewId)
                putString("order_id", orderId)
            }
            analyticsHelper.openDialog("send_voucher_track", this, bundle)
        }
    }
    fun trackVoucherSendEvent(event: TrackingEntity, reviewId: String?, orderId: String?, voucherId: String?, position: Int) {
        val bundle = Bundle().apply {
            // Unlike trackVoucherSend, null ids are left out of the bundle, while location is
            // always set.
            reviewId?.run {
                putString("review_id", reviewId)
            }
            orderId?.run {
                putString("order_id", orderId)
            }

            voucherId?.run {
                putString("voucher_id", voucherId)
            }

            putInt("location", position)

        }
        analyticsHelper.openDialog("send_voucher_track", event, bundle)
    }
}
