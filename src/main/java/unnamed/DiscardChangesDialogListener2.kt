/*
 * Handles the discard button for voucher edits. It reports an unsaved result to the edit listener,
 * logs a discard event only in create mode, and then pops the back stack.
 */
package unnamed


import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.dornelia.foody.nowmerchant.ui.home.promotion.voucher.presenter.edit.VoucherTempEditPresenter

class DiscardChangesDialogListener2(
    private val fragment: VoucherTempEditFragment,
    private val callback: FragmentManager?
)
    : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, which: Int) {
        // This runs before navigation and does nothing when there is no edit listener.
        fragment.editListener?.onVoucherSaved(false)
        if (fragment.isCreateMode) {
            // Assumes the presenter is a VoucherTempEditPresenter; any other type throws here.
            val presenter = fragment.presenter as VoucherTempEditPresenter
            val event = TrackingEntity("click", "foody_merchant_send_voucher", "discard_changes_popup", "discard")
            presenter.analyticsHelper.openDialog("create_voucher_track", event, Bundle())
        }
        // With a null FragmentManager nothing is popped, so the screen stays open.
        callback?.popBackStack()
    }
}
