/*
 * Handles a confirm-dialog click. When the fragment has a cached promotion, it shows loading,
 * fills the presenter's param fetch use case with that invitation id and the cached restaurant id,
 * and then subscribes the use case, mapping results through ItemMapper into
 * PromotionDetailSubscriber.
 */
package unnamed

import com.dornelia.foody.nowmerchant.ui.home.promotion.detail.PromotionDetailPresenter

class PromotionDetailConfirmListener(private val mFragment: PromotionDetailFragment) : ConfirmDialog.DialogButtonListener {

  override fun onClick(dialog: ConfirmDialog, which: Int) {
    // Retrieve cached promotion
    val promotionDetail = mFragment.promotionDetail ?: return

    (mFragment.presenter as PromotionDetailPresenter).also {
      val promotionId = promotionDetail.getInvitationId()
      it.view.showLoading()
      it.paramFetchUseCase.param = InvitationRequest(promotionId, it.dataCache.restaurantId)
      it.subscribeMappedTask(it.paramFetchUseCase, PromotionDetailSubscriber(it), ItemMapper)
    }
  }
}
