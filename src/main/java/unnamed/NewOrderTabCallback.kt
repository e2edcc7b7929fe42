/*
 * Shows the confirmed-order count from the subscription on the order tab view, and reports every
 * error response as handled.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.newhome.order.NewOrderTabPresenter

class NewOrderTabCallback(val presenter: NewOrderTabPresenter) : BaseSubscriber<Any>() {

    override fun shouldHandleError(errorResponse: ErrorResponse): Boolean {
        return true
    }

    override fun onData(t: Any) {
        // Any Number is accepted and truncated to Int; for example, 3L gives 3.
        val confirmedCount = (t as Number).toInt()
        presenter.view.setConfirmedCount(confirmedCount)
    }
}
