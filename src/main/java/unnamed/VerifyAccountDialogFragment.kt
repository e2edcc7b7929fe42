/*
 * Non-cancelable confirm dialog asking the user to verify their account, with OwnerDialogListener
 * on the go-to-verify button and BackPressDialogListener on log-out. It creates no presenter. An
 * activity result with request code 4129 and RESULT_OK dismisses the dialog and recreates the host
 * activity.
 */
package unnamed

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter

class VerifyAccountDialogFragment : BaseProgressFragment<BasePresenter<*>>() {

    public override fun createPresenter(): BasePresenter<*>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = ConfirmDialog.AlertDialogBuilder(requireActivity()).apply {
            cancelable = false
            title = getString(R.string.fd_verify_your_account)
            message = getString(R.string.fd_verify_your_account_desc)
            positiveText = getString(R.string.fd_go_to_verity)
            setNegativeText(R.string.verify_log_out)
            positiveListener = OwnerDialogListener(this@VerifyAccountDialogFragment)
            negativeListener = BackPressDialogListener(this@VerifyAccountDialogFragment)
        }
        // The builder's cancelable setting applies to the dialog, while the fragment's
        // isCancelable also blocks cancelling it through DialogFragment.
        return builder.build().also { isCancelable = false }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result leaves the dialog showing.
        if (requestCode == 4129 && resultCode == Activity.RESULT_OK) {
            // The dialog is dismissed before the activity is recreated.
            dismiss()
            requireActivity().recreate()
        }
    }

    companion object {
        private const val zeroValue = 0
    }
}
