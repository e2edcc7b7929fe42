package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.deactivate.DeactivateBankPresenter

/**
 * The remove button: shows progress and deactivates the linked bank account; the observer closes
 * the dialog and refreshes the withdraw screen when it is done.
 */
class DeactivateBankClickListener(private val owner: DeactivateBankDialogFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        val presenter = owner.presenter as DeactivateBankPresenter
        owner.refreshView()
        presenter.subscribeTask(presenter.deactivateTask, DeactivateBankObserver(presenter))
    }
}
