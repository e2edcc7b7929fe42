package unnamed

import android.view.View

/**
 * The delete row of the template form asks the form to confirm deleting its template.
 */
class VoucherDeleteClickListener(private val item: BaseEventHandler?, private val callback: StatusView2?) : View.OnClickListener {
    override fun onClick(v: View?) {
        (callback as? WithdrawView)?.showBadge((item as? VoucherPromotionDeleteData)?.num)
    }
}
