/*
 * Click handler that dismisses the owning fragment's confirm dialog, if one exists.
 */
package unnamed

import android.view.View

class DismissOnClickListener3(val owner: DiscountSummaryFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.confirmDialog?.dismiss()
    }
}
