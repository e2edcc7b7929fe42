/*
 * On any dialog button, casts the fragment's presenter to PromotionDetailPresenter and updates
 * this promotion's status to 6. A presenter of another type throws ClassCastException.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionDetailClickListener2(private val owner: PromotionDetailFragment,) : ConfirmDialog.DialogButtonListener {

    override fun onClick(dialog: ConfirmDialog, action: Int) {
        owner.presenter.apply {
            this as PromotionDetailPresenter
            updatePromotionStatus(owner.promotionId, owner.promotionType, 6)
        }
    }
}
