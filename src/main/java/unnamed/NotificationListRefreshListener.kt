/*
 * Answers a swipe-to-refresh gesture by asking the fragment's presenter to reload notifications
 * for the fragment's current mode.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.nowmerchant.ui.notification.notifications.NotificationListPresenter

class NotificationListRefreshListener(val owner: NotificationListFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        owner.apply {
            (presenter as NotificationListPresenter).loadNotifications(mode)
        }
    }
}
