/*
 * Reacts to a confirm dialog button by casting the fragment's presenter to DailyWithdrawPresenter
 * and subscribing a DailyWithdrawSubscriber to its current dailyWithdrawList task.
 */
package unnamed

import com.dornelia.foody.nowmerchant.wallet.ui.withdraw.dailywithdraw.DailyWithdrawPresenter

class DailyWithdrawTaskListener(private val fragment: DailyWithdrawDialogFragment): ConfirmDialog.DialogButtonListener {
    /**
     * The button index i is not used, and presenter!! throws if the fragment has no presenter.
     */
    override fun onClick(confirmDialog: ConfirmDialog, i: Int) {
        with(fragment.presenter!! as DailyWithdrawPresenter) {
            subscribeTask(
                dailyWithdrawList.get(),
                DailyWithdrawSubscriber(
                    this
                ))
        }
    }
}
