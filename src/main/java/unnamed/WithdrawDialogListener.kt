/*
 * When the confirm dialog's button is pressed, shows loading, gives the withdraw task the owner
 * fragment's promotionId, then subscribes the task with a PromotionDetailObserver.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class WithdrawDialogListener(val owner: PromotionDetailFragment) : ConfirmDialog.DialogButtonListener {
    /**
     * The button index and the dialog are not used, so any button runs the withdrawal.
     */
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        PromotionDetailFragment.NO_FLAGS
        val presenter = owner.presenter as PromotionDetailPresenter
        val promotionId = owner.promotionId
        presenter.view.showLoading()
        // The id must be set before subscribeTask so the task acts on this promotion.
        presenter.withdrawPromotionTask.withdrawId = promotionId
        presenter.subscribeTask(presenter.withdrawPromotionTask, PromotionDetailObserver(presenter))
    }
}
