/*
 * Opens the transaction detail screen for a tapped row, passing that adapter item as the
 * "wallet_transaction" parcelable; a position outside the list does nothing.
 */
package unnamed

import android.os.Bundle
import com.dornelia.foody.nowmerchant.wallet.ui.wrapper.WalletWrapperActivity

class TransactionClickListener(val owner: WalletTransactionFragment) : ActionBarHost {

    override fun onItemClick(position: Int) {
        owner.mAdapter.items.getOrNull(position)?.let {
            WalletWrapperActivity.start(owner.requireActivity(), WalletTransactionDetailFragment::class.java,
                Bundle().apply { putParcelable("wallet_transaction", it) }
            )
        }
    }
}
