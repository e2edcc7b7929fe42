/*
 * Sends a count of 1 to the owner fragment on every click.
 */
package unnamed

import android.view.View

class OwnerClickListener(val owner: VoucherTemplateFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        owner.onSelectedCountChanged(1)
    }

}
