/*
 * Loads the merchant's notifications in pages of 20, filtered by status. It also changes their
 * read status and maps server responses into Notification items for the NotificationView.
 * loadNotifications resets cursor and requests a page. convertResponse then writes the response's
 * nextItemId into cursor and the page size into count, state that callers can read but only this
 * class can set. updateReadStatus sends a status change for a batch of ids, and ReadStatusCallback
 * reports the result with those same ids. Every request carries dataCache.merchantId, so injection
 * must come before any call.
 */
package com.dornelia.foody.nowmerchant.ui.notification.notifications

import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import javax.inject.Inject
import unnamed.BaseSubscriber
import unnamed.DataCache
import unnamed.ErrorResponse
import unnamed.FetchRequestUseCase
import unnamed.Notification
import unnamed.NotificationLoader
import unnamed.NotificationStatusRequest
import unnamed.NotificationView
import unnamed.NotificationsResponse
import unnamed.RequestParamUseCase2
import unnamed.WalletActionListener

class NotificationListPresenter constructor(callback: NotificationView) : BasePresenter<NotificationView>(callback) {
    @Inject
    internal lateinit var getNotificationListTask: RequestParamUseCase2

    @Inject
    internal lateinit var updateReadStatusTask: NotificationLoader

    @Inject
    lateinit var deleteTask: FetchRequestUseCase

    @Inject
    lateinit var dataCache: DataCache

    @JvmField
    @Inject
    var analyticsHelper: WalletActionListener? = null

    // cursorId of next page
    var cursor: Int? = null
        private set

    // count of current results
    var count: Int = 0
        private set

    /**
     * True while a further page is being loaded.
     */
    var isActive: Boolean = false

    /**
     * Status 2 also pulls in status 4: getStatusTypes(2) gives [2, 4], while getStatusTypes(1)
     * gives [1].
     */
    fun getStatusTypes(status: Byte): List<Byte> {
        return if (status == 2.toByte()) {
            listOf(status, 4.toByte())
        } else listOf(status)
    }

    fun loadNotifications(status: Byte) {
        // Clearing cursor means this call always passes null and so always requests from the
        // start; the 20 is the page size.
        cursor = null
        mCallback.refreshView()
        getNotificationListTask.updateRequestParam(getStatusTypes(status), dataCache.merchantId, 20, cursor)

        subscribeTask(getNotificationListTask, object : BaseSubscriber<NotificationsResponse>() {
            override fun setLoading(isLoading: Boolean) {
                mCallback.hideLoading2()
            }

            override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
                // On any error the shown list is replaced by an empty one rather than leaving
                // stale items.
                mCallback.showFilteredItems(emptyList<Notification>())
                return false
            }


            override fun onData(response: NotificationsResponse) {
                // Mapping through convertResponse also updates cursor and count as a side effect.
                mCallback.showFilteredItems(convertResponse(this@NotificationListPresenter, response))
            }
        })
    }

    fun updateReadStatus(notificationIds: List<Int>, status: Byte, showLoading: Boolean) {
        // With showLoading false, the view is neither refreshed here nor told to hide loading by
        // ReadStatusCallback, and showBatchResult receives false.
        if (showLoading) {
            mCallback.refreshView()
        }
        updateReadStatusTask.requestParam = NotificationStatusRequest(notificationIds, status, dataCache.merchantId)

        subscribeTask(updateReadStatusTask, ReadStatusCallback(showLoading, this, notificationIds, status))
    }

    /**
     * Keeps the ids, status and showLoading flag of one updateReadStatus call so that the result
     * reported on success matches that request.
     */
    class ReadStatusCallback(
        private val showLoading: Boolean,
        private val presenter: NotificationListPresenter,
        private val notificationIds: List<Int>,
        private val status: Byte
    ) : BaseSubscriber<Any>() {
        override fun setLoading(isLoading: Boolean) {
            if (showLoading) {
                presenter.mCallback.hideLoading2()
            }
        }

        override fun onData(t: Any) {
            presenter.mCallback.showBatchResult(notificationIds, status, showLoading)
        }
    }

    companion object {
        @JvmStatic
        fun convertResponse(presenter: NotificationListPresenter, response: NotificationsResponse): List<Notification> {
            // Both fields are overwritten, so count holds only this page's size, not a running
            // total.
            presenter.cursor = response.nextItemId
            presenter.count = response.notifications.size

            // Each server notification maps to one Notification in the same order. Status 4,
            // though fetched along with status 2, gives isRead false.
            return response.notifications.map { notification ->
                val menuApproval = notification.menuApproval
                val promotionApproval = notification.promotionApproval
                // An item counts as read only when its status is 2; missing approvals give zero
                // ids, and a null displayType is not pinned.
                Notification(
                    id = notification.id,
                    title = notification.title,
                    subTitle = notification.message,
                    time = notification.createTime,
                    isRead = notification.status.toInt() == 2,
                    imageUrl = notification.imageUrl,
                    reason = menuApproval?.reason,
                    isPinned = notification.displayType?.toInt() == 2,
                    notificationType = notification.type,
                    promotionId = promotionApproval?.getPromotionId() ?: 0L,
                    promotionType = promotionApproval?.getPromotionType() ?: 0,
                    dishId = menuApproval?.dishId ?: 0L,
                    templateId = menuApproval?.templateId ?: 0L,
                    action = notification.actionData
                )
            }
        }
    }
}
