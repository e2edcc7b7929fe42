package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.deactivate.DeactivateBankPresenter

class DeactivateBankObserver(private val presenter: DeactivateBankPresenter) : BaseSubscriber<Any>() {

    override fun onData(data: Any?) {
        // Data must be a Boolean or the cast throws; its value does not affect the outcome.
        data as Boolean
        presenter.view.onDeactivated()
    }

}
