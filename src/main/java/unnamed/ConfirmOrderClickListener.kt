/*
 * On a dialog click, shows loading, gives the presenter's order manager the fragment's referral
 * and order ids, then runs it with an observer bound to the presenter.
 */
package unnamed

import android.content.DialogInterface

class ConfirmOrderClickListener(private val owner: OrderDetailFragment2) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val presenter = owner.presenter as ModuleHolder
        val referralId = owner.referralId
        val orderId = owner.orderId
        presenter.view.showLoading()
        presenter.orderManager.params = OrderRequestParams(referralId, orderId)
        presenter.execute(presenter.orderManager, OrderActionObserver(presenter))
    }
}
