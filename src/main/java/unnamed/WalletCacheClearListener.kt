/*
 * Handles a dialog button by clearing cached wallet data and replacing this transactions screen
 * with wallet login. It drops the "_wa" preference, stores an empty order list and removes the
 * fragment at once, then passes a WalletLoginFragment to the parent if that parent is a
 * FragmentConfirmListener.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.transactions.WalletTransactionsPresenter

class WalletCacheClearListener(val fragment: WalletTransactionFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val presenter: WalletTransactionsPresenter =
            fragment.presenter as WalletTransactionsPresenter
        presenter.dataCache.preferences.edit().remove("_wa").apply()
        presenter.balanceRequest.get().insertOrders(ArrayList())
        // Both are read before the removal, after which the fragment is detached from them.
        val parentFragment = fragment.parentFragment
        val fragmentManager = fragment.parentFragmentManager
        fragmentManager.beginTransaction().remove(fragment).commit()
        fragmentManager.executePendingTransactions()
        (parentFragment as? FragmentConfirmListener)?.onConfirm(WalletLoginFragment(), WalletLoginFragment::class.java.simpleName, false)
    }
}
