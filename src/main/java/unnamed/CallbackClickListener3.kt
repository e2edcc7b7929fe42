/*
 * Handles a click by treating the callback as a VoucherListView and reporting the holder's voucher
 * as selected.
 */
package unnamed

import android.view.View

class CallbackClickListener3(
    private val callback: StatusView,
    private val holder: VoucherViewHolder
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        (callback as VoucherListView).onVoucherSelected(holder.voucher)
    }
}
