package unnamed

import com.dornelia.foody.nowmerchant.base.ResultListener
import com.dornelia.foody.nowmerchant.wallet.ui.withdrawissue.VerifyTransactionPresenter

/**
 * Keeps the bank config on the presenter, so a second tap needs no request, and hands it to the view.
 */
class BankConfigResultListener(private val presenter: VerifyTransactionPresenter) : ResultListener<Boolean>() {
    override fun onSuccess(result: Boolean) {
        presenter.bankConfigEnabled = result
        presenter.callback.getBankConfigSuccess(result)
    }

    override fun onComplete(aborted: Boolean) {
        presenter.callback.hideLoading()
    }
}
