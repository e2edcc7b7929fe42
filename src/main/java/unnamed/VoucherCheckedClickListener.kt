/*
 * A click casts the callback to VoucherListView and reports the holder's current voucher as
 * checked.
 */
package unnamed

import android.view.View

class VoucherCheckedClickListener(
    private val callback: BaseView2,
    private val owner: VoucherViewHolder2) : View.OnClickListener {

  override fun onClick(v: View) {
    (callback as VoucherListView).onVoucherChecked(owner.voucher)
  }

}
