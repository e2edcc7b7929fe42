/*
 * On any dialog button, whatever the value of which, asks the fragment's presenter to set the
 * fragment's promotion to status 4.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionStatusDialogListener(private val fragment: PromotionDetailFragment) : ConfirmDialog.DialogButtonListener {
    override fun onClick(dialog: ConfirmDialog, which: Int) {
        (fragment.presenter as PromotionDetailPresenter)
                .updatePromotionStatus(fragment.promotionId, fragment.promotionType, 4)
    }
}
