/*
 * Drives promotion detail actions for a PhoneInputView. Status changes go through one shared task
 * whose param is rewritten before each subscription, and withdrawing goes through a separate task
 * keyed by withdrawId. Each action shows loading first; the status subscriber hides it and passes
 * the new status to view.setMode.
 */
package com.dornelia.foody.nowmerchant.ui.home.promotion.detail

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DiscountFetchTask
import unnamed.ErrorResponse
import unnamed.ParamActionUseCase
import unnamed.ParamFetchUseCase
import unnamed.PhoneInputView
import unnamed.PromotionDetailObserver
import unnamed.PromotionInfo2
import unnamed.WithdrawPromotionUseCase

class PromotionDetailPresenter(callback: PhoneInputView) : BasePresenter<PhoneInputView>(callback) {

    lateinit var promotionTask: DiscountFetchTask

    lateinit var updatePromotionStatusTask: ParamActionUseCase

    lateinit var dataCache: DataCache

    lateinit var withdrawPromotionUseCase: WithdrawPromotionUseCase

    lateinit var paramFetchUseCase: ParamFetchUseCase

    /**
     * Returns the same injected instance as promotionTask, so both names share one task and its
     * param.
     */
    val getPromotionDetailTask: DiscountFetchTask
        get() = promotionTask

    val withdrawPromotionTask: WithdrawPromotionUseCase
        get() = withdrawPromotionUseCase

    /**
     * Withdraws from a collection (the view then gets mode -2), or with cancel set, cancels the
     * promotion (status 4).
     */
    fun withdrawCollection(id: Long, type: Byte, cancel: Boolean = false) {
        // Cancel never reaches the withdraw task; it returns right after the status update.
        if (cancel) {
            updatePromotionStatus(id, type, 4)
            return
        }
        view.showLoading()
        // Must be set before subscribeTask so that this call's id, not one left from an earlier
        // call, is on the shared task.
        withdrawPromotionTask.withdrawId = id
        subscribeTask(withdrawPromotionTask, PromotionDetailObserver(this))
    }

    /**
     * Pauses the promotion (status 6); its type is the one the detail was loaded with.
     */
    fun pausePromotion(id: Long) {
        // Needs promotionTask.param to be set already by the detail load; the stored type is
        // narrowed with toByte.
        updatePromotionStatus(id, promotionTask.param.promotionType.toByte(), 6)
    }

    /**
     * Runs a paused promotion again (status 2).
     */
    fun rerunPromotion(id: Long) {
        updatePromotionStatus(id, promotionTask.param.promotionType.toByte(), 2)
    }

    fun updatePromotionStatus(id: Long, creator: Byte, status: Byte) {
        view.showLoading()
        updatePromotionStatusTask.param = PromotionInfo2(id, creator, status)
        // setLoading hides loading whatever flag it gets, and shouldHandleError lets the view
        // decide per error code. onData passes on the requested status, so pausePromotion ends in
        // setMode(6).
        subscribeTask(updatePromotionStatusTask, object : BaseSubscriber<Unit>() {
            override fun setLoading(visibilityStatus: Boolean) {
                view.hideLoading()
            }
            override fun shouldHandleError(errorResponse: ErrorResponse) = view.isValidPhone(errorResponse.code)
            override fun onData(t: Unit) {
                view.setMode(status)
            }
        })
    }

}
