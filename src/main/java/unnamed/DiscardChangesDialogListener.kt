/*
 * Dialog button listener that logs a close event for the discard-changes popup, and only when the
 * voucher fragment is in create mode.
 */
package unnamed

import android.os.Bundle

import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter

internal class DiscardChangesDialogListener(
    private val fragment: VoucherTempEditFragment
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // In edit mode a click does nothing here, and which button was pressed is never checked.
        if (fragment.isCreateMode) {
            val presenter = fragment.presenter as VoucherTempEditPresenter
            val event = TrackingEntity("click", "foody_merchant_send_voucher", "discard_changes_popup", "close")
            presenter.analyticsHelper.openDialog("create_voucher_track", event, Bundle())
        }
    }
}
