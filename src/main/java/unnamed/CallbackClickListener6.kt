/*
 * On click, hands the holder's voucher to the callback, which must be a VoucherListView or the
 * cast fails.
 */
package unnamed

import android.view.View

internal class CallbackClickListener6(
    private val callback: StatusView2,
    private val holder: VoucherViewHolder2
) : View.OnClickListener {

    override fun onClick(v: View?) {
        (callback as VoucherListView).onVoucherSelected(holder.voucher)
    }
}
