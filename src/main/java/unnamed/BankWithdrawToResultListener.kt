package unnamed

import com.dornelia.foody.nowmerchant.base.ResultListener
import com.dornelia.foody.nowmerchant.wallet.ui.withdrawissue.VerifyTransactionPresenter

/**
 * Shows the bank account of the withdrawal under its amount.
 */
class BankWithdrawToResultListener(private val presenter: VerifyTransactionPresenter) : ResultListener<BankAccountInfo>() {
    override fun onSuccess(result: BankAccountInfo) {
        presenter.callback.getBankAccountSuccess(result)
    }

    override fun onComplete(aborted: Boolean) {
        presenter.callback.hideLoading()
    }
}
