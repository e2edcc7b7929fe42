/*
 * Dialog button listener that sends its chosen reason text with a modify request for the owner
 * fragment's current order.
 */
package unnamed

import android.text.TextUtils

import com.dornelia.foody.nowmerchant.ui.orderdetails.OrderDetailsPresenter

internal class ReasonSelectListener(
    private val owner: OrderDetailFragment,
    private val text: String,
    private val isPrimary: Boolean
) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, i: Int) {
        owner.apply {
            val selectedReason = text
            val primaryReason = isPrimary
            // Nothing is sent if the text is empty or the fragment has no orderDetail. isPrimary
            // decides whether the text is passed as the fourth or the fifth argument of
            // modifyOrder, with null in the other.
            if (!TextUtils.isEmpty(selectedReason)) {
                if (orderDetail != null) {
                    orderDetail?.apply {
                        if (primaryReason) {
                            (presenter as OrderDetailsPresenter).modifyOrder(getRestaurantId(), orderCode, serial, selectedReason, null)
                        } else (presenter as OrderDetailsPresenter).modifyOrder(getRestaurantId(), orderCode, serial, null, selectedReason)
                    }
                }
            }
        }
    }
}
