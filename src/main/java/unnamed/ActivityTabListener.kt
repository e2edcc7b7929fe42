package unnamed

import android.os.Bundle

class ActivityTabListener(
    private val owner: SearchTransactionFragment,
    private val activity: rg
) : ActionBarHost {

    override fun onTabSelected(position: Int) {
        // Positions outside the transaction list are ignored rather than throwing.
        val currentMode = owner.mAdapter.transactions.getOrNull(position) ?: return
        val host = activity as? FragmentHostActivity<*> ?: return
        host.addFragment(android.R.id.content, WalletTransactionDetailFragment().apply {
            setArguments(Bundle().apply {
                // The detail fragment reads the transaction from this same key "a".
                putParcelable("a", currentMode)
            })
        })
    }
}
