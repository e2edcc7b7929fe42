/*
 * On swipe-to-refresh, reloads the wallet balance through the presenter and then the transaction
 * list through the fragment.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dornelia.foody.nowmerchant.wallet.ui.transactions.WalletTransactionsPresenter

class TransactionsRefreshListener(
    val fragment: WalletTransactionFragment,
) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        (fragment.presenter as WalletTransactionsPresenter).loadWalletBalance()
        fragment.loadTransactions()
    }
}
