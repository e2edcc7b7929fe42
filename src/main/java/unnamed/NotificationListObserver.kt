/*
 * Receives order stat items and passes them to the presenter's callback, if one is set, as unread
 * counts, with type 4 folded into type 2.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.notification.NotificationPresenter

class NotificationListObserver(val mPresenter: NotificationPresenter) :
    BaseSubscriber<ArrayList<OrderStatsItem>>() {

    override fun onData(t: ArrayList<OrderStatsItem>) {
        // Type 4 is shown as type 2
        mPresenter.mCallback?.showItems(t.map {
            UnreadCountInfo(if (it.type == 4.toByte()) 2.toByte() else it.type, it.count)
        })
    }
}
