/*
 * Confirm dialog for removing a bank account, backed by a DeactivateBankPresenter whose deactivate
 * task wraps the wallet bank repository taken from the activity's component. The positive button
 * goes to DeactivateBankClickListener and the negative to ConfirmDialogListener2, both bound to
 * this fragment. When the work ends through hideProgress, the fragment dismisses itself, asks a
 * live withdraw screen to reload its wallet, and unwinds the back stack to that screen.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import com.dornelia.foody.nowmerchant.R
import com.dornelia.foody.nowmerchant.core.base.BasePresenter
import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.deactivate.DeactivateBankPresenter

class DeactivateBankDialogFragment : BaseProgressFragment<BasePresenter<*>>(), ProgressView {

    override fun hideProgress() {
        dismiss()
        val transaction = parentFragmentManager
        // The safe cast yields null when no fragment carries the withdraw tag or it is another
        // type, and only one with a live view is told to update.
        val withdrawFrg: WalletActionsView? =
            transaction.findFragmentByTag(WithdrawFragment::class.java.simpleName) as? BaseWithdrawFragment<*>

        if (withdrawFrg != null && (withdrawFrg as androidx.fragment.app.Fragment).view != null) {
            withdrawFrg.onWalletUpdated(null)
        }
        val simpleName = WithdrawFragment::class.java.simpleName
        // Flag 0 pops every entry added after the back stack entry with this name and keeps that
        // entry itself.
        transaction.popBackStack(simpleName, 0)
    }

    /**
     * Remove closes the confirm dialog at once; the fragment (with the presenter running the call)
     * stays until the answer's hideProgress dismisses it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if ((dialog as? ConfirmDialog)?.choice != DialogInterface.BUTTON_POSITIVE) super.onDismiss(dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = ConfirmDialog.AlertDialogBuilder(activity)
        builder.cancelable = false
        builder.title = getString(R.string.wallet_remove_bank_account_title)
        builder.message = getString(R.string.wallet_remove_bank_account_message)
        builder.setPositiveText(R.string.fd_remove)
        builder.setNegativeText(R.string.fd_action_cancel)
        builder.positiveListener = DeactivateBankClickListener(this)
        builder.negativeListener = ConfirmDialogListener2(this)

        return builder.build()
    }

    override fun createPresenter(): BasePresenter<*> {
        val presenter = DeactivateBankPresenter(this)
        val component = ComponentHolder.getInstance(requireActivity()).component as ComponentImpl
        presenter.deactivateTask = BankBalanceTask(component.walletAuthBankRepositoryProvider.get())
        return presenter
    }

    companion object {
        const val STATE_NONE = 0
    }
}
