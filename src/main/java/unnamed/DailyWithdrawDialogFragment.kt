/*
 * Shows a non-cancelable dialog asking the user to confirm turning off daily withdrawal. The text
 * is built from the last four characters of the string argument "a" and the long argument "b",
 * formatted as a currency amount. Its presenter gets a lazy bank-account use case from the
 * activity's component. After the answer, onRefresh tells a WithdrawFragment target about the new
 * settings and closes the fragment.
 */
package unnamed


import dagger.internal.DoubleCheck
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.dailywithdraw.DailyWithdrawPresenter

class DailyWithdrawDialogFragment : BaseProgressFragment<BasePresenter<*>>(), OrderRefreshView {

    override fun createPresenter(): BasePresenter<*> {
        return DailyWithdrawPresenter(this).apply {
            // DoubleCheck.lazy creates the use case on the first get and returns that same
            // instance on later calls.
            dailyWithdrawList = DoubleCheck.lazy((ComponentHolder.getInstance(requireActivity()).component as ComponentImpl).bankAccountUseCaseProvider)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = ConfirmDialog.AlertDialogBuilder(activity).apply {
            this.cancelable = false
            this.title = getString(R.string.wallet_disable_daily_withdraw_title)
            // requireArguments throws if the fragment was created without an arguments bundle.
            val bankNumLog = UIUtils.lastChars(requireArguments().getString("a"), 4)
            this.message = getString(R.string.wallet_disable_daily_withdraw_message,
                    bankNumLog, formatLongWithDong(requireArguments().getLong("b")))
            this.setNegativeText(R.string.fd_no)
            this.setPositiveText(R.string.wallet_cancel_now)
            this.positiveListener = DailyWithdrawTaskListener(this@DailyWithdrawDialogFragment)
            this.negativeListener = DialogConfirmListener(this@DailyWithdrawDialogFragment)
        }
        return builder.build()
    }

    /**
     * "Cancel now" closes the confirm dialog at once; the fragment (with the presenter running the
     * call) stays until the answer's onRefresh dismisses it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        // If the dialog is not a ConfirmDialog, the safe cast yields null, the choice check fails
        // and the fragment is dismissed as usual.
        if ((dialog as? ConfirmDialog)?.choice != DialogInterface.BUTTON_POSITIVE) super.onDismiss(dialog)
    }

    override fun onRefresh() {
        val target = targetFragment
        if (target != null && target is WithdrawFragment) {
            target.onError(WithdrawSettings())
        }
        // The fragment is dismissed even when there is no WithdrawFragment target.
        this.dismiss()
    }
}
