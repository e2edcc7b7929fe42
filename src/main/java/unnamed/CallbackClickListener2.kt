/*
 * On click, casts the callback to VoucherListView and reports the holder's voucher as checked;
 * other callback types throw.
 */
package unnamed

import android.view.View

class CallbackClickListener2(private val callback: StatusView2, private val host: VoucherViewHolder2)
    : View.OnClickListener {
    override fun onClick(v: View?) {
        (callback as VoucherListView).onVoucherChecked(host.voucher)
    }

}
