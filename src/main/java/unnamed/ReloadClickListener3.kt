/*
 * Asks the owning busy-on-now dialog fragment to reload when its view is clicked.
 */
package unnamed

import android.view.View

class ReloadClickListener3(
    private val owner: BusyOnNowDialogFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        BusyOnNowDialogFragment.DEFAULT_VALUE
        owner.reload()
    }
}
