/*
 * Opens a detail screen when a list item is tapped. The tapped adapter item is passed as
 * parcelable argument "a" to a new WalletTransactionDetailFragment, which is added over
 * android.R.id.content.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class ActivityTabListener(
    private val owner: SearchTransactionFragment,
    private val activity: FragmentActivity
) : ActionBarHost {

    override fun onItemClick(position: Int) {
        // An out-of-range position, or a host activity that is not a FragmentHostActivity, returns
        // without doing anything.
        val currentMode = owner.mAdapter.items.getOrNull(position) ?: return
        val host = activity as? FragmentHostActivity<*> ?: return
        host.addFragment(android.R.id.content, WalletTransactionDetailFragment().apply {
            setArguments(Bundle().apply {
                putParcelable("a", currentMode)
            })
        })
    }
}
