/*
 * Loads and dismisses a single notification for the current merchant. Each operation fills the
 * request of an injected task and hands the task to subscribeTask with a subscriber that reports
 * back to the SelectionView. Both read merchantId from the injected DataCache, so injection must
 * happen before either is called, or the lateinit access throws.
 */
package com.dornelia.foody.nowmerchant.ui.notification.detail

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.DelayedDetailFetcher
import unnamed.DetailRequest
import unnamed.ErrorResponse
import unnamed.FetchRequestUseCase
import unnamed.InvitationNotification
import unnamed.NotificationDismissRequest
import unnamed.SelectionView

class NotificationDetailPresenter constructor(callBack: SelectionView) : BasePresenter<SelectionView>(callBack) {
    @Inject
    lateinit var getDetailTask: DelayedDetailFetcher

    @Inject
    lateinit var deleteTask: FetchRequestUseCase

    @Inject
    internal lateinit var dataCache: DataCache

    fun deleteNotification(notificationId: Int) {
        mCallback.refreshView()
        // The single id is wrapped in a list, so one call dismisses exactly one notification, and
        // on success that same id is passed to showSelected.
        deleteTask.request = NotificationDismissRequest(listOf(notificationId), dataCache.merchantId)
        subscribeTask(deleteTask, object : BaseSubscriber<Any>() {
            override fun setLoading(loading: Boolean) {
                // hideLoading2 runs on every setLoading call, whether loading is true or false,
                // here and in loadNotificationDetail.
                mCallback.hideLoading2()
            }

            override fun onData(t: Any) {
                mCallback.showSelected(notificationId)
            }
        })
    }

    fun loadNotificationDetail(notificationId: Int) {
        mCallback.refreshView()
        getDetailTask.request = DetailRequest(notificationId, dataCache.merchantId)
        subscribeTask(getDetailTask, object : BaseSubscriber<InvitationNotification>() {
            override fun setLoading(loading: Boolean) {
                mCallback.hideLoading2()
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                // A null message is passed as an empty string, and the view's isValid result
                // decides whether the error counts as handled.
                return mCallback.isValid(errorResponse.message ?: "")
            }

            override fun onData(response: InvitationNotification) {
                mCallback.showItem(response)
            }
        })
    }
}
