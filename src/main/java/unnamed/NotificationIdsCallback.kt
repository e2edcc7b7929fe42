/*
 * Subscriber that hides the presenter's loading view on any loading change, whatever the flag, and
 * on data passes the captured ids to the view.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter

class NotificationIdsCallback(
    val presenter: NotificationListPresenter,
    val ids: List<Int>
) : BaseSubscriber<Any>() {


    override fun setLoading(loading: Boolean) {
        presenter.mCallback.hideLoading2()
    }

    override fun onData(t: Any) {
        presenter.mCallback.showSelectedIds(ids)
    }
}
