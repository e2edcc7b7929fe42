/*
 * A dialog button handler that opens the order details screen for the stored order code and then
 * dismisses the dialog.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.orderdetails.newui.NewOrderDetailActivity

class OrderDetailDialogListener(private val fragment: DriverNearbyDialog, private val orderCode: String)
    : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        with(fragment) {
            // requireActivity throws if the fragment is detached, and the clicked button is not
            // checked.
            NewOrderDetailActivity.start(requireActivity(), orderCode, false)
            dismiss()
        }
    }
}
