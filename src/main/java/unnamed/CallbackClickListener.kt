/*
 * Click listener that reports the holder's voucher as removed.
 */
package unnamed

import android.view.View

internal class CallbackClickListener(
    private val callback: BaseView,
    private val owner: VoucherViewHolder2
) : View.OnClickListener {
    /**
     * The callback must be a VoucherListView, or the cast throws.
     */
    override fun onClick(view: View) {
        (callback as VoucherListView).onVoucherRemoved(owner.voucher)
    }
}
