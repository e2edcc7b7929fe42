/*
 * Subscriber that passes the response count to the presenter's view. setLoading ignores its flag
 * and calls loadWalletBalance every time it runs.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.transactions.WalletTransactionsPresenter

class WalletTransactionsObserver(
    private val presenter: WalletTransactionsPresenter,
) : BaseSubscriber<SearchResponse>() {
    override fun setLoading(isLoading: Boolean) {
        presenter.loadWalletBalance()
    }

    override fun onData(t: SearchResponse) {
        presenter.view.showCount(t.count)
    }
}
