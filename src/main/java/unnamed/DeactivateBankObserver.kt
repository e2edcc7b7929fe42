/*
 * Reacts to a Boolean result by hiding the progress indicator on the presenter's view; the value
 * itself is unused.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.deactivate.DeactivateBankPresenter

class DeactivateBankObserver(private val presenter: DeactivateBankPresenter) : BaseSubscriber<Boolean>() {

    override fun onData(data: Boolean) {
        data as Boolean
        presenter.view.hideProgress()
    }

}
