package unnamed

import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter

/**
 * Receives a further page of notifications and appends it to the list.
 */
class LoadMoreObserver(private val presenter: NotificationListPresenter) : BaseSubscriber<NotificationsResponse>() {

    override fun setLoading(isLoading: Boolean) {
        presenter.isActive = false
    }

    override fun onData(response: NotificationsResponse) {
        presenter.mCallback.showItems(NotificationListPresenter.convertResponse(presenter, response))
    }
}
