/*
 * Subscriber that passes a received count to the order tab view as the scheduled count. Every
 * error is marked handled without showing anything.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.NewOrderTabPresenter

public class OrderTabCallback(private val presenter: NewOrderTabPresenter) : BaseSubscriber<Int>() {

    public override fun onData(data: Int) {
        presenter.view.setScheduledCount(data)
    }

    public override fun shouldHandleError(err: ErrorResponse): Boolean {
        return true
    }
}
