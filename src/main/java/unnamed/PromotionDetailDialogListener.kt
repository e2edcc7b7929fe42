/*
 * Whichever dialog button is pressed, tells the host's PromotionDetailPresenter to update the host
 * promotion's status with code 2.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionDetailDialogListener(private val host: PromotionDetailFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        with(host){
            val presenter = presenter as PromotionDetailPresenter
            presenter.updatePromotionStatus(promotionId, promotionType, 2)
        }
    }
}
