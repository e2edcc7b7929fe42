/*
 * Dialog button handler that stops the fragment's countdown and then asks its presenter to confirm
 * status with -1 and two nulls, whatever button was pressed.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.confirmstatus.ConfirmStatusPresenter

class ConfirmStatusDialogListener(
    val mFragment: ConfirmStatusFragment
) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        mFragment.stopCountdown()
        (mFragment.presenter as ConfirmStatusPresenter)
            .confirmStatus(
                -1,
                null,
                null
            )
    }
}
