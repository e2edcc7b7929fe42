/*
 * Confirm-dialog handler that, whatever button was clicked, has the owning fragment's presenter
 * add its selected dates as custom close days, passing true.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.restaurantstatus.operation.closed.CloseDatePresenter

class CloseDateConfirmListener (private val owner: CloseDateFragment): ConfirmDialog.DialogButtonListener {
    override fun onClick(confirmDialog: ConfirmDialog?, buttonId: Int) {
        val fragment = owner
        (fragment.presenter as CloseDatePresenter).addCustomCloseDays(
            fragment.selectedDates,
            true
        )
    }
}
